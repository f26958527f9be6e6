// Stand-in for Moloco's MRAID JavaScript bridge: calls go to the renderer's page.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererWebView;

public final class MraidJsBridge {
    public final RendererWebView renderer;

    public MraidJsBridge(RendererWebView renderer) {
        this.renderer = renderer;
    }

    public void evaluateJs(String script) {
        renderer.evaluateJavascript(script, null);
    }

    public void updateVisualMetrics(Object metrics) {
        evaluateJs("mraidbridge.setVisualMetrics(" + metrics + ")");
    }
}
