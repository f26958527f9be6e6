// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class a1_2 {
    public static void b(a1_2 owner, com.applovin.impl.adview.a_2 view, android.app.Activity activity, String placement) {}
    public static void c(a1_2 owner, com.applovin.impl.sdk.ad.b_2 ad, androidx.browser.customtabs.CustomTabsSession session) {}
}
