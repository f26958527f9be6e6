// Stands in for an AppLovin SDK internal class.
package com.applovin.impl;

public class b8_2 {
    public static void d(android.webkit.WebView webView, String script) {}
    public static void e(android.webkit.WebView webView) {}
}
