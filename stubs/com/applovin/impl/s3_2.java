// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class s3_2 {
    public static void c(s3_2 owner) {}
    public static void f(s3_2 owner, String value) {}
    public static void e(s3_2 owner) {}
    public static void g(s3_2 owner, android.view.View view, java.util.List views) {}
    public static void a(s3_2 owner) {}
    public static void b(s3_2 owner, android.webkit.WebView webView) {}
    public static void d(s3_2 owner, String value, Runnable task) {}
}
