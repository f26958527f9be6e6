/*
 * Builds a new InitializeStateReset task on each invoke, giving it only the ISDKDispatchers
 * resolved from the registry under the empty qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeStateResetProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateReset {
    override fun invoke(): InitializeStateReset = InitializeStateReset(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
