/*
 * Builds CommonSetGameId on the registered SessionRepository, the same repository type that
 * GetGameIdFactory passes to CommonGetGameId.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetGameId
import com.unity3d.ads.core.domain.SetGameId

internal class SetGameIdFactory(
    private val registry: ServicesRegistry
): () -> SetGameId {
    override fun invoke(): SetGameId {
        return CommonSetGameId(
            sessionRepository = registry.resolveService(ServiceKey("",SessionRepository::class))
        )
    }
}
