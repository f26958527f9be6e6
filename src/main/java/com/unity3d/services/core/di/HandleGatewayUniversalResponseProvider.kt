/*
 * Supplies the Android HandleGatewayUniversalResponse, built from the session repository and the
 * device info repository taken from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

internal class HandleGatewayUniversalResponseProvider(private val registry: ServicesRegistry) :
    () -> HandleGatewayUniversalResponse {
    override fun invoke(): HandleGatewayUniversalResponse {
        // A new handler is built on each invoke. The casts give the constructor its expected types
        // and throw ClassCastException on a mismatch.
        return AndroidHandleGatewayUniversalResponse(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository,
            registry.resolveService(
                ServiceKey(
                    "",
                    DeviceInfoRepository::class
                )
            ) as DeviceInfoRepository
        )
    }

}
