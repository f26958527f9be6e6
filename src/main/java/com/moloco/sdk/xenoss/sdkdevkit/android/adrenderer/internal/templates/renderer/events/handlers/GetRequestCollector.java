/*
 * Coroutine body that fires one HTTP GET for a fixed URL through the handler's HTTP client. The
 * handler and URL are fixed at construction. create ignores the value it is given and builds a
 * fresh instance with the same pair. invokeSuspend then calls sendGetRequest once and returns Unit
 * without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.HttpEventHandler$handleGetRequest$1", f = "HttpEventHandler.kt", l = {}, m = "invokeSuspend")
public final class GetRequestCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HttpEventHandler handler;
    public final String url;

    public GetRequestCollector(HttpEventHandler handler, String url, Continuation<? super GetRequestCollector> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
        this.url = url;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetRequestCollector(handler, url, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or null, and any other object throws ClassCastException even
        // though create never uses it.
        return ((GetRequestCollector) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Whatever this call returns is discarded.
        handler.httpClient.sendGetRequest(url);
        return Unit.INSTANCE;
    }
}
