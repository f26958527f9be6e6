/*
 * Creates the typed privacy DataStore through the module's privacyDataStore overload that takes a
 * Context and a dispatcher. A different overload, used by ByteStringDataSourceProvider, takes a
 * DataStore instead and returns a ByteStringDataSource.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher as F_2

import android.content.Context

import com.unity3d.ads.datastore.ByteStringStoreOuterClass

import androidx.datastore.core.DataStore as h_2

// Privacy data store, built by the module on the IO dispatcher
internal class PrivacyDataStoreProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> h_2<ByteStringStoreOuterClass.ByteStringStore> {
    override fun invoke(): h_2<ByteStringStoreOuterClass.ByteStringStore> = module.privacyDataStore(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("io_dispatcher", F_2::class)) as F_2,
    )
}
