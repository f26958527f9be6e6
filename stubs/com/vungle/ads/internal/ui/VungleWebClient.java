// Stands in for the Vungle SDK class VungleWebClient.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void c(VungleWebClient client, android.os.Handler handler, android.webkit.WebView webView) {}
}
