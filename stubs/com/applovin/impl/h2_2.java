// Stands in for an AppLovin SDK internal class.
package com.applovin.impl;

public class h2_2 {
    public static void a(h2_2 owner, android.content.Context context) {}
    public static void d(h2_2 owner, com.applovin.sdk.AppLovinAd ad) {}
}
