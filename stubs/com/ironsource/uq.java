// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class uq {
    public static void c(com.unity3d.ironsourceads.rewarded.RewardedAd ad, uq owner) {}
    public static void b(uq owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
