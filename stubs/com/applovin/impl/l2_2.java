// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class l2_2 {
    public static void H(boolean flag, com.applovin.mediation.MaxAdRequestListener listener, String adUnitId) {}
    public static void h(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad) {}
    public static void l(boolean flag, com.applovin.mediation.MaxAdListener listener, com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {}
    public static void q(boolean flag, com.applovin.mediation.nativeAds.MaxNativeAdListener listener, com.applovin.mediation.MaxAd ad) {}
    public static void K(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view) {}
    public static void O(com.applovin.sdk.AppLovinAdRewardListener listener, com.applovin.sdk.AppLovinAd ad, java.util.Map response) {}
    public static void j(com.applovin.sdk.AppLovinAdClickListener listener, com.applovin.sdk.AppLovinAd ad) {}
    public static void f(com.applovin.sdk.AppLovinAdVideoPlaybackListener listener, com.applovin.sdk.AppLovinAd ad) {}
    public static void k(com.applovin.sdk.AppLovinPostbackListener listener, String url) {}
    public static void D(f2_2 owner, String value) {}
    public static void u(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener listener, com.applovin.impl.sdk.AppLovinError error) {}
    public static void e(com.applovin.sdk.AppLovinAdDisplayListener listener, com.applovin.sdk.AppLovinAd ad) {}
    public static void B(com.applovin.mediation.MaxAdReviewListener listener, String creativeId, com.applovin.mediation.MaxAd ad) {}
    public static void z(com.applovin.sdk.AppLovinAdRewardListener listener, com.applovin.sdk.AppLovinAd ad, java.util.Map response) {}
    public static void I(com.applovin.sdk.AppLovinBidTokenCollectionListener listener, String token) {}
}
