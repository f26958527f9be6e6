/*
 * Turns the DataStore registered as iap_transaction.pb into a ByteStringDataSource through the
 * iapTransactionDataStore overload that takes the store itself.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

internal class ServiceProviderInitialize1_27 : Function0<ByteStringDataSource> {
  constructor(moduleInstance: UnityAdsModule, registry: ServicesRegistry) {
    this.moduleInstance = moduleInstance
    this.registry = registry
  }

  /**
   * The key holds only the raw DataStore class, so the cast to DataStore<ByteStringStore> is
   * unchecked and its element type is not verified here.
   */
  override fun invoke(): ByteStringDataSource = moduleInstance.iapTransactionDataStore(registry.resolveService(ServiceKey("iap_transaction.pb", DataStore::class)) as DataStore<ByteStringStore>)

  private val moduleInstance: UnityAdsModule

  private val registry: ServicesRegistry
}
