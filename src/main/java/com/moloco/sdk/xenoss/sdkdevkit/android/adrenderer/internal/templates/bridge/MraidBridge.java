/*
 * Holds the renderer web view that an MRAID bridge works against, fixed once at construction and
 * never reassigned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererWebView;

import org.jetbrains.annotations.NotNull;

public final class MraidBridge {
    @NotNull
    public final RendererWebView renderer;

    public MraidBridge(@NotNull RendererWebView renderer) {
        this.renderer = renderer;
    }

}
