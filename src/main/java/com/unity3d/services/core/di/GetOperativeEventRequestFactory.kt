/*
 * Constructs a GetOperativeEventRequest from four registry services: GetByteStringId plus the
 * device info, session and campaign repositories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventRequestFactory(
    private val registry: ServicesRegistry,
) : () -> GetOperativeEventRequest {
    override fun invoke(): GetOperativeEventRequest {
        // Positional arguments must stay in constructor order; GetByteStringId is the same key
        // GetTransactionDataFactory resolves, so both builders receive whatever the registry
        // returns for that one key.
        return GetOperativeEventRequest(
            registry.resolveService(ServiceKey("", GetByteStringId::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", CampaignRepository::class)),
        )
    }
}
