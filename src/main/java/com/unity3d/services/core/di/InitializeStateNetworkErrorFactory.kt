/*
 * Builds the InitializeStateNetworkError task, giving it the ISDKDispatchers from the
 * ServicesRegistry as its only argument.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

internal class InitializeStateNetworkErrorFactory (
    private val registry: ServicesRegistry
): () -> InitializeStateNetworkError {
    override fun invoke(): InitializeStateNetworkError {
        return InitializeStateNetworkError(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class))
        )
    }
}
