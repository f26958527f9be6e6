/*
 * Creates an AndroidAttribution from a Context, ISDKDispatchers and SessionRepository, each
 * resolved from the registry by type under the empty qualifier.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class AndroidAttributionProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidAttribution {
    /**
     * Every call resolves the dependencies again and builds a new instance; a registration of the
     * wrong type throws ClassCastException at the matching cast.
     */
    override fun invoke(): AndroidAttribution = AndroidAttribution(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
    )
}
