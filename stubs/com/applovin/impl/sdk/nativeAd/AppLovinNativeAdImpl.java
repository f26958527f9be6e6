// Stands in for the AppLovin SDK class AppLovinNativeAdImpl.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void w(AppLovinNativeAdImpl ad) {}
}
