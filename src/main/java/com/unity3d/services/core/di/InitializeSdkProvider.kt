/*
 * Creates the InitializeSDK task by resolving its dispatchers, the local config-file task and one
 * task for each initialization state from the registry. Every key uses the empty qualifier, so
 * each of these types is looked up unqualified. The resolved tasks are passed straight into the
 * constructor, and InitializeSDK decides how they are sequenced.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeSdkProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeSDK {
    /**
     * The arguments are positional and must match the InitializeSDK constructor's order. Each has
     * a distinct type, so a misordering fails to compile rather than silently swapping two states.
     */
    override fun invoke(): InitializeSDK = InitializeSDK(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("", ConfigFileFromLocalStorage::class)) as ConfigFileFromLocalStorage,
        registry.resolveService(ServiceKey("", InitializeStateReset::class)) as InitializeStateReset,
        registry.resolveService(ServiceKey("", InitializeStateError::class)) as InitializeStateError,
        registry.resolveService(ServiceKey("", InitializeStateConfig::class)) as InitializeStateConfig,
        registry.resolveService(ServiceKey("", InitializeStateCreate::class)) as InitializeStateCreate,
        registry.resolveService(ServiceKey("", InitializeStateLoadCache::class)) as InitializeStateLoadCache,
        registry.resolveService(ServiceKey("", InitializeStateLoadWeb::class)) as InitializeStateLoadWeb,
        registry.resolveService(ServiceKey("", InitializeStateComplete::class)) as InitializeStateComplete,
    )
}
