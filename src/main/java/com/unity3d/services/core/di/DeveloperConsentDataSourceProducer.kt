/*
 * Assembles an AndroidDeveloperConsentDataSource from two registry lookups made on each invoke
 * call: the FlattenerRulesUseCase keyed "dev_consent_privacy_rules" and the JsonStorage keyed
 * "PUBLIC".
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

import kotlin.jvm.internal.Lambda

internal class DeveloperConsentDataSourceProducer(
    private val registry: ServicesRegistry,
) : Lambda<DeveloperConsentDataSource>(0), Producer<DeveloperConsentDataSource> {

    override fun invoke(): DeveloperConsentDataSource {
        // LegacyUserConsentDataSourceProducer asks for these same two types under
        // "legacy_privacy_rules" and "PRIVATE", so only the name strings set these lookups apart,
        // and editing one changes which registration is requested.
        return AndroidDeveloperConsentDataSource(
            flattenerRulesUseCase = registry.resolveService(
                key = ServiceKey("dev_consent_privacy_rules", FlattenerRulesUseCase::class)
            ),
            publicKeyValueStorage = registry.resolveService(
                key = ServiceKey("PUBLIC", JsonStorage::class)
            )
        )
    }
}
