/*
 * Builds, in one constructor, the objects a single MRAID creative uses to talk to its renderer web
 * view. These are a JavaScript bridge on the renderer, an HTTP handler that holds this hub, a
 * visual-metrics tracker and an orientation state flow. They are exposed as public final fields,
 * which the collector coroutines in this package read, such as the bridge.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOrientation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ScreenOrientation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.VisualMetricsTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventsHandler;

import org.jetbrains.annotations.NotNull;

public final class MraidCommunicationHubImpl {
    @NotNull
    public final MraidJsBridge bridge;
    @NotNull
    public final Context context;
    @NotNull
    public final MraidHttpHandler httpHandler;
    @NotNull
    public final EventsHandler eventsHandler;
    @NotNull
    public final VisualMetricsTracker visualMetrics;
    @NotNull
    public final MutableStateFlow orientation;
    @NotNull
    public final MutableStateFlow orientationState;
    @NotNull
    public final CoroutineScope scope;
    @NotNull
    public int state;

    public MraidCommunicationHubImpl(@NotNull Context context,
                                     @NotNull RendererWebView renderer,
                                     @NotNull EventsHandler eventsHandler) {
        this.context = context;
        this.eventsHandler = eventsHandler;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // This main-dispatcher scope is the same one handed to the visual-metrics tracker below.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.bridge = new MraidJsBridge(renderer);
        // The handler receives this hub before construction finishes, so at that moment state,
        // visualMetrics and orientation are not yet assigned.
        this.httpHandler = new MraidHttpHandler(context, this);
        this.state = 2;
        this.visualMetrics = new VisualMetricsTracker(renderer, context, scope);
        // Orientation starts as fixed portrait.
        this.orientation = StateFlowKt.MutableStateFlow(new MraidOrientation.Fixed(ScreenOrientation.Portrait));
        // orientationState is the very same flow instance as orientation, so a value set through
        // either is seen through both.
        this.orientationState = orientation;
    }

}
