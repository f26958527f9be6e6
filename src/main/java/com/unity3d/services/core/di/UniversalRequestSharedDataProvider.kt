/*
 * Assembles the Android GetUniversalRequestSharedData from five registry lookups: the shared-data
 * timestamps, the session repository, the device info repository, the limited session token use
 * case and the developer consent repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestSharedDataProvider(private val registry: ServicesRegistry) :
    () -> GetUniversalRequestSharedData {
    override fun invoke(): GetUniversalRequestSharedData {
        // The timestamps and limited session token lookups request the types that
        // SharedDataTimestampsProvider and LimitedSessionTokenProvider return. The lookups run in
        // argument order, and each cast throws ClassCastException on a type mismatch.
        return AndroidGetUniversalRequestSharedData(
            registry.resolveService(
                ServiceKey("", GetSharedDataTimestamps::class)
            ) as GetSharedDataTimestamps,

            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ) as SessionRepository,

            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ) as DeviceInfoRepository,

            registry.resolveService(
                ServiceKey("", GetLimitedSessionToken::class)
            ) as GetLimitedSessionToken,

            registry.resolveService(
                ServiceKey("", DeveloperConsentRepository::class)
            ) as DeveloperConsentRepository
        )
    }

}
