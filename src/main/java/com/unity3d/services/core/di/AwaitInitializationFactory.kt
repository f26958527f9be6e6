/*
 * Builds a CommonAwaitInitialization backed by the SessionRepository found in the registry, acting
 * as the function the registry can call to obtain an AwaitInitialization.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

internal class AwaitInitializationFactory(
    private val registry: ServicesRegistry
): () -> AwaitInitialization {
    override fun invoke(): AwaitInitialization {
        return CommonAwaitInitialization(
            sessionRepository = registry.resolveService(ServiceKey("",SessionRepository::class))
        )
    }
}
