// Stands in for the AppLovin SDK class AppLovinAdServiceImpl.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, com.applovin.sdk.AppLovinAdLoadListener listener) {}
    public static void e(com.applovin.sdk.AppLovinAdLoadListener listener, com.applovin.impl.sdk.ad.b_2 ad) {}
}
