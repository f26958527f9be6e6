/*
 * Coroutine body that pushes each viewability flag it is handed into the page as a setIsViewable
 * script passed to the hub bridge's evaluateJs. The coroutine machinery calls invoke with the
 * value and a continuation. create builds a fresh instance bound to the same hub and stores the
 * unboxed flag. invokeSuspend then reads that flag and issues the script. There is no suspension
 * point, so each value is handled in one pass that returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;

// Forwards isViewable changes to the MRAID bridge
@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidCommunicationHubImpl$startListeningToVisualMetricsChanges$1", f = "MraidCommunicationHub.kt", l = {}, m = "invokeSuspend")
public final class IsViewableCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isViewable;
    public final MraidCommunicationHubImpl hub;

    public IsViewableCollector(MraidCommunicationHubImpl hub, Continuation<? super IsViewableCollector> continuation) {
        super(2, (Continuation) continuation);
        this.hub = hub;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        IsViewableCollector collector = new IsViewableCollector(hub, (Continuation) continuation);
        // The value must be a Boolean. Any other type fails the cast, and null fails the unboxing,
        // both before the body runs.
        collector.isViewable = (boolean) ((Boolean) value);
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IsViewableCollector) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        boolean isViewable = this.isViewable;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The flag is concatenated as text, so true yields the string
        // mraidbridge.setIsViewable(true).
        hub.bridge.evaluateJs("mraidbridge.setIsViewable(" + isViewable + ")");
        return Unit.INSTANCE;
    }
}
