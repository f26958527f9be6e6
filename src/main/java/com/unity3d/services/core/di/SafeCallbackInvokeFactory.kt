/*
 * Builds CommonSafeCallbackInvoke on the dispatcher registered as "main_dispatcher", rather than
 * the default or IO dispatchers that other factories here use.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke

internal class SafeCallbackInvokeFactory(
    private val registry: ServicesRegistry
): () -> SafeCallbackInvoke {
    override fun invoke(): SafeCallbackInvoke {
        return CommonSafeCallbackInvoke(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class))
        )
    }
}
