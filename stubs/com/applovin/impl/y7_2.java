// Stands in for an AppLovin SDK internal class.
package com.applovin.impl;

public class y7_2 {
    public static void e(y7_2 owner, String value) {}
    public static void c(y7_2 owner, android.webkit.WebView webView) {}
    public static void d(y7_2 owner) {}
}
