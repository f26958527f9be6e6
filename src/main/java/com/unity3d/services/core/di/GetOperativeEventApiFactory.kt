/*
 * Creates a GetOperativeEventApi from the OperativeEventRepository and GetOperativeEventRequest
 * held in the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventApiFactory(
    private val registry: ServicesRegistry,
) : () -> GetOperativeEventApi {
    override fun invoke(): GetOperativeEventApi {
        // Arguments follow the constructor order, repository first and request builder second;
        // both are looked up only when invoke runs.
        return GetOperativeEventApi(
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)),
            registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)),
        )
    }
}
