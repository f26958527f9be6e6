/*
 * Compose disposal result that, when disposed, pulls the captured web view out of its parent
 * ViewGroup without destroying it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.runtime.DisposableEffectResult;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public final class WebViewDetacher implements DisposableEffectResult {
    public final WebView webView;

    public WebViewDetacher(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        View view = this.webView;
        ViewParent parent = view.getParent();
        // An unattached view, or one whose parent is not a ViewGroup, makes dispose a no-op.
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.removeView(view);
        }
    }
}
