/*
 * Creates the GL info DataStore of ByteStringStore by handing UnityAdsModule.glInfoDataStore a
 * Context, the io_dispatcher dispatcher and a DataMigration keyed by the name glinfo.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineDispatcher as F_2

import android.content.Context

import com.unity3d.ads.datastore.ByteStringStoreOuterClass

import androidx.datastore.core.DataMigration as d_2
import androidx.datastore.core.DataStore as h_2

internal class GlInfoDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : a_2<h_2<ByteStringStoreOuterClass.ByteStringStore>> {
    override fun invoke(): h_2<ByteStringStoreOuterClass.ByteStringStore> {
        // The migration key name, glinfo, differs from glinfo.pb, the name used to look up the
        // finished store, so the two names must not be swapped.
        return module.glInfoDataStore(
            registry.resolveService<Context>(ServiceKey("", Context::class)),
            registry.resolveService<F_2>(ServiceKey("io_dispatcher", F_2::class)),
            registry.resolveService(ServiceKey("glinfo", d_2::class)),
        )
    }
}
