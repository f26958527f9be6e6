// Stands in for the Unity Ads SDK class WebView.
package com.unity3d.services.core.webview;

public class WebView {
    public static void b(WebView view, String data, android.webkit.ValueCallback callback) {}
    public static insets.InsetsWrapper a(WebView webView, android.view.View view, insets.InsetsWrapper insets) { return insets; }
}
