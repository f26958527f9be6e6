/*
 * Builds the Android GetUniversalRequestForPayLoad on top of the GetUniversalRequestSharedData
 * resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestForPayLoadProvider(private val registry: ServicesRegistry) :
    () -> GetUniversalRequestForPayLoad {
    override fun invoke(): GetUniversalRequestForPayLoad {
        // Several providers here ask the registry for GetUniversalRequestForPayLoad, the type this
        // one returns. These include the privacy update, initialization and
        // initialization-completed providers.
        return AndroidGetUniversalRequestForPayLoad(
            registry.resolveService(
                ServiceKey("", GetUniversalRequestSharedData::class)
            ) as GetUniversalRequestSharedData
        )
    }
}
