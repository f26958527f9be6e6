/*
 * Turns the DataStore registered under the name glinfo.pb into a ByteStringDataSource. It does
 * this by passing the store to the overload of UnityAdsModule.glInfoDataStore that accepts a
 * store.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import androidx.datastore.core.DataStore as h_2

internal class GlInfoByteStringDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : a_2<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        return module.glInfoDataStore(
            registry.resolveService(ServiceKey("glinfo.pb", h_2::class)),
        )
    }
}
