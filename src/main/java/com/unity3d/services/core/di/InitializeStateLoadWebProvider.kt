/*
 * Builds InitializeStateLoadWeb from the dispatchers, the shared network-error state and an
 * HttpClient, all resolved from the registry by type under the empty qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class InitializeStateLoadWebProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateLoadWeb {
    override fun invoke(): InitializeStateLoadWeb = InitializeStateLoadWeb(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)) as InitializeStateNetworkError,
        registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
    )
}
