/*
 * Builds the native configuration DataStore of ByteStringStore through UnityAdsModule, using the
 * registry's Context and the dispatcher named io_dispatcher.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineDispatcher as F_2

import android.content.Context

import com.unity3d.ads.datastore.ByteStringStoreOuterClass

import androidx.datastore.core.DataStore as h_2

internal class NativeConfigurationDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : a_2<h_2<ByteStringStoreOuterClass.ByteStringStore>> {
    override fun invoke(): h_2<ByteStringStoreOuterClass.ByteStringStore> {
        // Unlike the GL info store, no DataMigration is resolved here, so this overload receives
        // only the Context and the IO dispatcher.
        return module.nativeConfigurationDataStore(
            registry.resolveService<Context>(ServiceKey("", Context::class)),
            registry.resolveService<F_2>(ServiceKey("io_dispatcher", F_2::class)),
        )
    }
}
