// Stands in for the AppLovin SDK class AppLovinFullscreenActivity.
package com.applovin.adview;

public class AppLovinFullscreenActivity extends android.app.Activity {
    public static void a(AppLovinFullscreenActivity activity, com.applovin.impl.h2_2 presenter) {}
    public static void c(AppLovinFullscreenActivity activity, Long value) {}
}
