/*
 * Coroutine body that forwards each visual-metrics update to the hub bridge's updateVisualMetrics.
 * The coroutine machinery calls invoke with an update and a continuation. create builds a fresh
 * instance bound to the same hub and stores the raw value. invokeSuspend casts that value to a
 * MetricsUpdate and passes on its metrics. There is no suspension point, so each update is handled
 * in a single pass.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.VisualMetricsTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;

// Forwards visual metrics changes to the MRAID bridge
@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidCommunicationHubImpl$startListeningToVisualMetricsChanges$2", f = "MraidCommunicationHub.kt", l = {}, m = "invokeSuspend")
public final class MraidEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final MraidCommunicationHubImpl hub;

    public MraidEventCollector(MraidCommunicationHubImpl hub, Continuation<? super MraidEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.hub = hub;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        MraidEventCollector collector = new MraidEventCollector(hub, (Continuation) continuation);
        // The value is kept untyped here, and its type is checked only when the body runs.
        collector.event = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MraidEventCollector) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // A value of another type throws ClassCastException here, before throwOnFailure. A null
        // value passes the cast but fails when its metrics are read below.
        VisualMetricsTracker.MetricsUpdate event = (VisualMetricsTracker.MetricsUpdate) this.event;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        hub.bridge.updateVisualMetrics(event.metrics);
        return Unit.INSTANCE;
    }
}
