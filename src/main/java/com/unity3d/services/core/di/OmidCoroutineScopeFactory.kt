/*
 * Obtains the OMID coroutine scope by delegating to the module's omidCoroutineScope with three
 * registry services: the SDK dispatchers, the exception handler named "sdk" and the CompletableJob
 * named "public_job".
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import com.unity3d.services.core.domain.ISDKDispatchers

internal class OmidCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // Unlike the other factories here, construction is left to the UnityAdsModule instance, so
        // how the scope combines these parts is decided there.
        return moduleInstance.omidCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            registry.resolveService(ServiceKey("public_job", CompletableJob::class)),
        )
    }
}
