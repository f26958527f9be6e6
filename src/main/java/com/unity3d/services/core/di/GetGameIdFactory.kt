/*
 * Builds CommonGetGameId over the registered SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetGameId
import com.unity3d.ads.core.domain.GetGameId

internal class GetGameIdFactory(
    private val registry: ServicesRegistry
): () -> GetGameId {
    override fun invoke(): GetGameId {
        // The repository is passed positionally, so it has to match the constructor's first
        // parameter.
        return CommonGetGameId(
            registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}
