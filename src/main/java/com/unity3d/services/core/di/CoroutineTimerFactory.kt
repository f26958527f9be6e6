/*
 * Builds a CommonCoroutineTimer that runs on the dispatcher registered under the
 * "default_dispatcher" name.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer

internal class CoroutineTimerFactory(
    private val registry: ServicesRegistry
): () -> CoroutineTimer {
    override fun invoke(): CoroutineTimer {
        // The name picks this dispatcher out from the other CoroutineDispatcher entries of the
        // same class, such as "io_dispatcher".
        return CommonCoroutineTimer(
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher",CoroutineDispatcher::class))
        )
    }
}
