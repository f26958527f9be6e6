/*
 * Builds CommonValidateGameId from the GetGameId and SetGameId use cases that GetGameIdFactory and
 * SetGameIdFactory build.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonValidateGameId
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.ValidateGameId

internal class ValidateGameIdFactory(
    private val registry: ServicesRegistry
): () -> ValidateGameId {
    override fun invoke(): ValidateGameId {
        // SetGameId is passed positionally after a named argument, which Kotlin allows only while
        // getGameId stays in its own first position.
        return CommonValidateGameId(
            getGameId = registry.resolveService(ServiceKey("", GetGameId::class)),
            registry.resolveService(ServiceKey("", SetGameId::class))
        )
    }
}
