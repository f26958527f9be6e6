/*
 * Builds a GetPrivacyUpdateRequest around the universal-request-for-payload builder found in the
 * services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class PrivacyUpdateRequestProvider(private val registry: ServicesRegistry) :
    () -> GetPrivacyUpdateRequest {
    override fun invoke(): GetPrivacyUpdateRequest {
        // The initialization and initialization-completed request providers also request this same
        // dependency type.
        return GetPrivacyUpdateRequest(
            registry.resolveService(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad
        )
    }
}
