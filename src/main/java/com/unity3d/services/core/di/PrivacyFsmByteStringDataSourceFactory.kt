/*
 * Adapts the DataStore registered under privacy_fsm.pb into a ByteStringDataSource via
 * UnityAdsModule.privacyFsmDataStore, with the store's type inferred from that method's parameter.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore as h_2

internal class PrivacyFsmByteStringDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : a_2<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        return module.privacyFsmDataStore(
            registry.resolveService(ServiceKey("privacy_fsm.pb", h_2::class))
        )
    }
}
