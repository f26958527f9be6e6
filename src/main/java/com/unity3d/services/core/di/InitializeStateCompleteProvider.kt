/*
 * Builds a new InitializeStateComplete task on each invoke, giving it only the ISDKDispatchers
 * resolved from the registry under the empty qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete

internal class InitializeStateCompleteProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateComplete {
    override fun invoke(): InitializeStateComplete = InitializeStateComplete(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
