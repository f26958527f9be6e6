// Stands in for the ironSource SDK class jj.
package com.ironsource;

public class jj {
    public static void b(com.unity3d.ironsourceads.interstitial.InterstitialAd ad, jj owner) {}
    public static void c(com.ironsource.mediationsdk.logger.IronSourceError error, jj owner) {}
}
