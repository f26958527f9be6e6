/*
 * Builds the DataStore of ByteStringStore on demand: each invoke resolves a Context and the
 * io_dispatcher CoroutineDispatcher from ServicesRegistry and hands both to
 * UnityAdsModule.iapTransactionDataStore.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import android.content.Context
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1_26 : Function0<DataStore<ByteStringStore>> {
  constructor(moduleInstance: UnityAdsModule,
      registry: ServicesRegistry) {
    this.moduleInstance = moduleInstance
    this.registry = registry
  }

  /**
   * The Context is looked up under the empty name and the dispatcher under io_dispatcher. An entry
   * of another type under either key makes its cast throw.
   */
  override fun invoke(): DataStore<ByteStringStore> = moduleInstance.iapTransactionDataStore(registry.resolveService(ServiceKey("", Context::class))  as Context,registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class))  as CoroutineDispatcher)

  private val moduleInstance: UnityAdsModule

  private val registry: ServicesRegistry
}
