/*
 * Web view that renders ad templates. The constructor configures scrolling and settings, installs
 * a client built from the client event handler, and starts an init coroutine on a main-thread
 * scope. The client's unrecoverable-error and load-error flows are re-exposed as fields, the first
 * also through getUnrecoverableError. The scope is cancelled when the view leaves its window.
 * destroy separately removes the view from its parent and drops its children before releasing the
 * web view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;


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
    public final CoroutineScope scope;
    @NotNull
    public final RendererEventHandler events;
    @NotNull
    public final RendererWebViewClient client;
    @NotNull
    public final MutableSharedFlow unrecoverableErrorFlow;
    @NotNull
    public final MutableSharedFlow loadErrorFlow;

    public RendererWebView(Context context, ClientEventHandler params, RendererEventHandler events) {
        super(context);
        this.events = events;
        this.client = new RendererWebViewClient(params);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Installed before any page is loaded, so the client sees every navigation from the start.
        setWebViewClient(this.client);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        // JavaScript and DOM storage are on, while file and content URL access are turned off just
        // below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        setBackgroundColor(Color.TRANSPARENT);
        // Dispatchers.Main posts the start rather than running it inline, so the coroutine body
        // begins only after the constructor returns and both error-flow fields are set.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RendererInitCoroutine(this, null));
        this.unrecoverableErrorFlow = this.client.unrecoverableError;
        this.loadErrorFlow = this.client.loadError;
    }

    @Override
    public final void destroy() {
        // Detach from the parent before destroying
        ViewParent parent = getParent();
        // A detached view, or one whose parent is not a ViewGroup, skips the removal.
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }

    @NotNull
    public final SharedFlow<RendererError> getUnrecoverableError() {
        return unrecoverableErrorFlow;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once cancelled, the scope is never recreated, so a view that is reattached runs no
        // coroutines on it.
        CoroutineScopeKt.cancel(this.scope, null);
    }

}
