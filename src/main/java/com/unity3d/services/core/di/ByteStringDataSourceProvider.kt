/*
 * Looks up the DataStore held under the "privacy.pb" qualifier and wraps it in a
 * ByteStringDataSource through the module's privacyDataStore overload.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

import androidx.datastore.core.DataStore as h_2

// ByteStringDataSource provider
internal class ByteStringDataSourceProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> ByteStringDataSource {
    /**
     * The suppression is needed because the key carries only the raw DataStore class, so the
     * element type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ByteStringDataSource = module.privacyDataStore(registry.resolveService(ServiceKey("privacy.pb", h_2::class)) as h_2<ByteStringStoreOuterClass.ByteStringStore>)
}
