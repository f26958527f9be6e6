/*
 * Obtains the DataStore of ByteStringStore values by delegating to
 * UnityAdsModule.privacyFsmDataStore, supplying the Android Context and the dispatcher registered
 * as "io_dispatcher".
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class PrivacyFsmDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    /**
     * Creation itself lives in the module; this factory only resolves the module's two inputs.
     */
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        return module.privacyFsmDataStore(
            context = registry.resolveService(ServiceKey("",Context::class)),
            ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher",CoroutineDispatcher::class))
        )
    }
}
