/*
 * Builds the Android GetInitializationCompletedRequest from two registry services: the
 * universal-request-for-payload builder and the device info repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationCompletedRequestProvider(private val registry: ServicesRegistry) :
    () -> GetInitializationCompletedRequest {
    override fun invoke(): GetInitializationCompletedRequest {
        // GetUniversalRequestForPayLoad is resolved first, then DeviceInfoRepository. Each cast
        // throws ClassCastException if the registry holds another type under that key.
        return AndroidGetInitializationCompletedRequest(
            registry.resolveService(
                ServiceKey(
                    "",
                    GetUniversalRequestForPayLoad::class
                )
            ) as GetUniversalRequestForPayLoad,

            registry.resolveService(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository,
        )
    }
}
