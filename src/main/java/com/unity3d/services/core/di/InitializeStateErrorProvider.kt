/*
 * Builds a new InitializeStateError task on each invoke, giving it only the ISDKDispatchers
 * resolved from the registry under the empty qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class InitializeStateErrorProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateError {
    override fun invoke(): InitializeStateError = InitializeStateError(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
