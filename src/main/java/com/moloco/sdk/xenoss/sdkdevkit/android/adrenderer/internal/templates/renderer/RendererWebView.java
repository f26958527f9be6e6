package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import Tb.K_2;
import Tb.a0_2;
import Tb.g_2;

import Wb.b0_2;
import Wb.o0_2;

import Yb.t_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClientEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.RendererEventHandler;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"SetJavaScriptEnabled", "ViewConstructor"})
public final class RendererWebView extends WebView {
    @NotNull
    public final Yb.f_2 scope;
    @NotNull
    public final RendererEventHandler events;
    @NotNull
    public final RendererWebViewClient client;
    @NotNull
    public final b0_2 unrecoverableErrorFlow;
    @NotNull
    public final b0_2 loadErrorFlow;

    // Configures the view fully before starting the init coroutine, so that coroutine sees the
    // client and settings already in place.
    public RendererWebView(Context context, ClientEventHandler params, RendererEventHandler events) {
        super(context);
        this.events = events;
        this.client = new RendererWebViewClient(params);
        ac.c_2 dispatcher = a0_2.a;
        this.scope = K_2.a(t_2.a);
        setWebViewClient(this.client);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        // Creatives rely on JavaScript and DOM storage; without these the ad markup cannot run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Allows media to autoplay without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // Transparent so the host layout shows through areas the creative does not paint.
        setBackgroundColor(Color.TRANSPARENT);
        // Launched in this view's own scope, which is cancelled when the view leaves the window.
        g_2.c(this.scope, null, null, new RendererInitCoroutine(this, null), 3);
        this.unrecoverableErrorFlow = this.client.unrecoverableError;
        this.loadErrorFlow = this.client.loadError;
    }

    @Override
    public final void destroy() {
        // Detach from the parent before destroying
        ViewParent parent = getParent();
        // A non-ViewGroup parent, or no parent, skips removal.
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.removeView(this);
        }
        removeAllViews();
        // Called last so the view is already out of the hierarchy when the web view is torn down.
        super.destroy();
    }

    @NotNull
    public final o0_2<RendererError> getUnrecoverableError() {
        return unrecoverableErrorFlow;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels all coroutines of this view; anything launched later in this scope will not run.
        K_2.c(this.scope, null);
    }

}
