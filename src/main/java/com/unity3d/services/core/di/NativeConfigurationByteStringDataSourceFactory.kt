/*
 * Adapts the DataStore registered as native_configuration.pb into a ByteStringDataSource through
 * UnityAdsModule.nativeConfigurationDataStore. This is the overload that takes a store rather than
 * a Context.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore as h_2

internal class NativeConfigurationByteStringDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : a_2<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        return module.nativeConfigurationDataStore(
            registry.resolveService(ServiceKey("native_configuration.pb", h_2::class))
        )
    }
}
