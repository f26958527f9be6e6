/*
 * Gets the coroutine scope for SCAR signal work from UnityAdsModule.scarSignalsCoroutineScope. It
 * passes in the SDK dispatchers, the "sdk" exception handler and the "public_job" job, all from
 * the registry.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineExceptionHandler as G_2
import kotlinx.coroutines.CoroutineScope as J_2
import kotlinx.coroutines.CompletableJob as x0_2

import com.unity3d.services.core.domain.ISDKDispatchers

internal class ScarSignalsCoroutineScopeProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) :
    () -> J_2 {
    override fun invoke(): J_2 {
        // Matches the offerwall signals provider except for the module method it calls.
        return module.scarSignalsCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", G_2::class)) as G_2,
            registry.resolveService(ServiceKey("public_job", x0_2::class)) as x0_2
        )
    }
}
