// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class d7_2 {
    public static void c(com.unity3d.ironsourceads.banner.BannerAdView view, d7_2 owner) {}
    public static void b(com.ironsource.mediationsdk.logger.IronSourceError error, d7_2 owner) {}
}
