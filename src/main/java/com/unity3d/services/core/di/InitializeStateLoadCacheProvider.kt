/*
 * Builds a new InitializeStateLoadCache task on each invoke, giving it only the ISDKDispatchers
 * resolved from the registry under the empty qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class InitializeStateLoadCacheProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateLoadCache {
    override fun invoke(): InitializeStateLoadCache = InitializeStateLoadCache(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
