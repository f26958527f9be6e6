/*
 * Builds a new InitializeStateCreate task on each invoke, giving it only the ISDKDispatchers
 * resolved from the registry under the empty qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

internal class InitializeStateCreateProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateCreate {
    override fun invoke(): InitializeStateCreate = InitializeStateCreate(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
