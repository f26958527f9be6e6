/*
 * Builds a GetDiagnosticEventRequest whose single dependency, GetSharedDataTimestamps, is resolved
 * from the ServicesRegistry each time invoke is called rather than captured when the factory is
 * created.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class GetDiagnosticEventRequestFactory(
    private val registry: ServicesRegistry,
) : () -> GetDiagnosticEventRequest {
    override fun invoke(): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
        )
    }
}
