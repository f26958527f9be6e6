/*
 * Builds InitializeStateConfig from the dispatchers and an InitializeStateConfigWithLoader, both
 * looked up by type under the empty qualifier. The config state receives the loader-backed task
 * from the registry rather than constructing it itself.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class InitializeStateConfigProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateConfig {
    override fun invoke(): InitializeStateConfig = InitializeStateConfig(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("", InitializeStateConfigWithLoader::class)) as InitializeStateConfigWithLoader,
    )
}
