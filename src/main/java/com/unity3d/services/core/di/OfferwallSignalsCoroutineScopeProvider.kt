/*
 * Gets the coroutine scope for offerwall signal work from
 * UnityAdsModule.offerwallSignalsCoroutineScope. It passes in three registry services: the SDK
 * dispatchers, the exception handler registered as "sdk" and the job registered as "public_job".
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineExceptionHandler as G_2
import kotlinx.coroutines.CoroutineScope as J_2
import kotlinx.coroutines.CompletableJob as x0_2

import com.unity3d.services.core.domain.ISDKDispatchers

internal class OfferwallSignalsCoroutineScopeProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) :
    () -> J_2 {
    override fun invoke(): J_2 {
        // The module builds the scope itself; this class only gathers the module's inputs.
        return module.offerwallSignalsCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", G_2::class)) as G_2,
            registry.resolveService(ServiceKey("public_job", x0_2::class)) as x0_2
        )
    }
}
