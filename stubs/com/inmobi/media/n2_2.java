// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class n2_2 {
    public static void a(n2_2 owner, i2_2 request, android.os.Handler handler, o2_2 options, android.webkit.WebView webView) {}
    public static void a(android.webkit.WebView webView) {}
}
