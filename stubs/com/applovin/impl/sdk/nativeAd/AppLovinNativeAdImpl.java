// Stands in for the AppLovin SDK class AppLovinNativeAdImpl.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void w(AppLovinNativeAdImpl ad) {}
    public static Object v(AppLovinNativeAdImpl ad, com.applovin.impl.v4_2 value) { return null; }
    public static Object x(AppLovinNativeAdImpl ad, org.json.JSONArray values) { return null; }
}
