// Stands in for the AppLovin SDK internal.
package com.applovin.impl.adview;

public class a_2 {
    public static void r(a_2 view, int code) {}
    public static void p(a_2 view, com.applovin.sdk.AppLovinAd ad) {}
    public static void k(a_2 view) {}
}
