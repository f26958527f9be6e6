package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContent

/**
 * Shows [webView] inside a container view, followed by the optional [ad] content.
 */
@Composable
internal fun renderWebView(
    webView: WebView,
    modifier: Modifier,
    ad: AdContent?,
) {
    // AndroidView runs the factory once per entry into the composition, attaching the shared
    // WebView to a fresh container.
    AndroidView(
        factory = WebViewContainerFactory(webView),
        modifier = modifier,
    )
    ad?.content { }

    // Keyed on webView, so a different WebView first disposes the old one and frees it for the
    // next container.
    DisposableEffect(webView) {
        // The WebView is reused, so it is detached from its container when leaving the composition.
        onDispose {
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
    }
}
