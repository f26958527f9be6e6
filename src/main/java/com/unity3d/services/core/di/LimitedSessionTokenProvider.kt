/*
 * Supplies the Android GetLimitedSessionToken, built from the device info, session and mediation
 * repositories that the services registry returns.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

internal class LimitedSessionTokenProvider(private val registry: ServicesRegistry) :
    () -> GetLimitedSessionToken {
    override fun invoke(): GetLimitedSessionToken {
        // The three lookups run in the written order. Each cast throws ClassCastException if the
        // stored object has another type.
        return AndroidGetLimitedSessionToken(
            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ) as DeviceInfoRepository,

            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository,

            registry.resolveService(
                ServiceKey("", MediationRepository::class)
            ) as MediationRepository
        )
    }

}
