/*
 * Produces a GetTransactionRequest backed by CommonGetTransactionRequest, whose only dependency,
 * the DeviceInfoRepository, is pulled from the ServicesRegistry at invoke time; callers see only
 * the GetTransactionRequest type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class GetTransactionRequestFactory(
    private val registry: ServicesRegistry,
) : () -> GetTransactionRequest {
    override fun invoke(): GetTransactionRequest {
        return CommonGetTransactionRequest(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
        )
    }
}
