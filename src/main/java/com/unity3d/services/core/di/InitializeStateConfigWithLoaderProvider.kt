/*
 * Builds InitializeStateConfigWithLoader from four registry services: the dispatchers, the
 * network-error state, token storage and a metrics sender. InitializeStateLoadWeb is also given
 * InitializeStateNetworkError.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class InitializeStateConfigWithLoaderProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateConfigWithLoader {
    /**
     * Each call resolves the network-error state again; whether both consumers share one instance
     * depends on how the registry stores it.
     */
    override fun invoke(): InitializeStateConfigWithLoader = InitializeStateConfigWithLoader(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)) as InitializeStateNetworkError,
        registry.resolveService(ServiceKey("", TokenStorage::class)) as TokenStorage,
        registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender,
    )
}
