/*
 * Wraps one existing WebView in a new FrameLayout, makes it transparent and visible, and adds it
 * so it fills the container; renderWebView uses this as its AndroidView factory.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * Container factory for a [WebView].
 */
internal class WebViewContainerFactory(
    private val webView: WebView,
) : (Context) -> ViewGroup {
    /**
     * addView throws if the WebView still has a parent, so any earlier container must first
     * release it, which renderWebView's onDispose does.
     */
    override fun invoke(context: Context): ViewGroup {
        // Create a container for the WebView
        val container = FrameLayout(context)
        
        // Configure WebView
        webView.apply {
            // Transparent, so the area behind the view shows through wherever the page draws
            // nothing.
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            visibility = WebView.VISIBLE
        }
        
        // Add WebView to container
        container.addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        
        return container
    }
}
