// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class mu {
    public static void c(com.ironsource.mediationsdk.testSuite.TestSuiteActivity activity, com.unity3d.mediation.banner.LevelPlayBannerAdView view) {}
    public static void d(com.ironsource.mediationsdk.testSuite.TestSuiteActivity activity, com.unity3d.mediation.banner.LevelPlayBannerAdView view) {}
}
