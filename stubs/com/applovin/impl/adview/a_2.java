// Stands in for the AppLovin SDK internal.
package com.applovin.impl.adview;

public class a_2 {
    public static void r(a_2 view, int code) {}
    public static void p(a_2 view, com.applovin.sdk.AppLovinAd ad) {}
    public static void k(a_2 view) {}
    public static void a(a_2 view, android.view.MotionEvent event) {}
    public static void t(a_2 view, android.webkit.WebView webView) {}
    public static void m(a_2 owner) {}
}
