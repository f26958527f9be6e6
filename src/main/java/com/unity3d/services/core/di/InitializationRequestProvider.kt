/*
 * Creates the Android GetInitializationRequest on every invoke. It receives the initialization
 * payload builder and the universal-request-for-payload builder, both resolved from the services
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationRequestProvider(private val registry: ServicesRegistry) :
    () -> GetInitializationRequest {
    override fun invoke(): GetInitializationRequest {
        // A new instance comes back from every call, and the provider keeps no reference to what
        // it built.
        return AndroidGetInitializationRequest(
            registry.resolveService(
                ServiceKey("", GetInitializationRequestPayload::class)
            ) as GetInitializationRequestPayload,
            registry.resolveService(
                ServiceKey("", GetUniversalRequestForPayLoad::class)
            ) as GetUniversalRequestForPayLoad
        )
    }
}
