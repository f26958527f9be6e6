/*
 * Builds an AndroidLegacyUserConsentDataSource from the FlattenerRulesUseCase keyed
 * "legacy_privacy_rules" and the JsonStorage keyed "PRIVATE", resolving both on every invoke call.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

import kotlin.jvm.internal.Lambda

internal class LegacyUserConsentDataSourceProducer(
    private val registry: ServicesRegistry,
) : Lambda<LegacyUserConsentDataSource>(0), Producer<LegacyUserConsentDataSource> {

    override fun invoke(): LegacyUserConsentDataSource {
        // DeveloperConsentDataSourceProducer requests the same two types under other names, so the
        // string in each ServiceKey is the only thing separating the legacy rules and private
        // storage from the developer-consent ones.
        return AndroidLegacyUserConsentDataSource(
            flattenerRulesUseCase = registry.resolveService(
                key = ServiceKey("legacy_privacy_rules", FlattenerRulesUseCase::class)
            ),
            privateKeyValueStorage = registry.resolveService(
                key = ServiceKey("PRIVATE", JsonStorage::class)
            )
        )
    }
}
