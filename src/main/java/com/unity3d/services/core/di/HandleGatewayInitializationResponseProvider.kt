/*
 * Creates the Android implementation of HandleGatewayInitializationResponse each time invoke runs.
 * It wires in four services from the registry: the transaction event manager, the
 * initialization-completed request trigger, the session repository and a coroutine scope.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineScope as J_2

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

internal class HandleGatewayInitializationResponseProvider(private val registry: ServicesRegistry) :
    () -> HandleGatewayInitializationResponse {
    override fun invoke(): HandleGatewayInitializationResponse {
        // The arguments are positional, so the lookup order below must match the constructor's
        // parameter order. The scope is looked up under the "init_scope" qualifier, so any
        // CoroutineScope registered under another name is not used here.
        return AndroidHandleGatewayInitializationResponse(
            registry.resolveService(
                ServiceKey(
                    "",
                    TransactionEventManager::class
                )
            ) as TransactionEventManager,

            registry.resolveService(
                ServiceKey("", TriggerInitializationCompletedRequest::class)
            ) as TriggerInitializationCompletedRequest,

            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository,

            registry.resolveService(
                ServiceKey("init_scope", J_2::class)
            ) as J_2
        )
    }
}
