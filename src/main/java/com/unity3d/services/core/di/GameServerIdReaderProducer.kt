/*
 * Builds a GameServerIdReader whose legacyKeyValueStorage is the JsonStorage registered under
 * "PUBLIC". This is the same key that DeveloperConsentDataSourceProducer uses for its
 * publicKeyValueStorage.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage

import kotlin.jvm.internal.Lambda

internal class GameServerIdReaderProducer(
    private val registry: ServicesRegistry
) : Lambda<GameServerIdReader>(0), Producer<GameServerIdReader> {
    override fun invoke(): GameServerIdReader {
        return GameServerIdReader(
            legacyKeyValueStorage = registry.resolveService(
                ServiceKey("PUBLIC", JsonStorage::class)
            )
        )
    }
}
