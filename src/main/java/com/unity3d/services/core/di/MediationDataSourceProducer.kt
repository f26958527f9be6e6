/*
 * Creates an AndroidMediationDataSource backed by the JsonStorage registered under "MEMORY" and
 * passes it as memoryPrivateKeyValueStorage. That key differs from the "PUBLIC" and "PRIVATE"
 * storages used by the consent and game server id producers.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.services.core.misc.JsonStorage

import kotlin.jvm.internal.Lambda

internal class MediationDataSourceProducer(
    private val registry: ServicesRegistry
) : Lambda<MediationDataSource>(0), Producer<MediationDataSource> {

    override fun invoke(): MediationDataSource {
        return AndroidMediationDataSource(
            memoryPrivateKeyValueStorage = registry.resolveService(
                ServiceKey("MEMORY", JsonStorage::class)
            )
        )
    }
}
