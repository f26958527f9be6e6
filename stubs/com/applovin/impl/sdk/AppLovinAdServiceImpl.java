// Stands in for the AppLovin SDK class AppLovinAdServiceImpl.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, com.applovin.sdk.AppLovinAdLoadListener listener) {}
}
