/*
 * Builds the DataStore of WebViewConfigurationStore on demand: each invoke resolves a Context and
 * the io_dispatcher CoroutineDispatcher from ServicesRegistry and passes them to
 * UnityAdsModule.webViewConfigurationDataStore.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import android.content.Context
import com.unity3d.ads.datastore.WebviewConfigurationStore.WebViewConfigurationStore
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1_28 : Function0<DataStore<WebViewConfigurationStore>> {
  constructor(moduleInstance: UnityAdsModule, registry: ServicesRegistry) {
    this.moduleInstance = moduleInstance
    this.registry = registry
  }

  /**
   * The Context uses the empty name, while the dispatcher must be registered as io_dispatcher. A
   * wrong type under either key fails at the cast.
   */
  override fun invoke(): DataStore<WebViewConfigurationStore> = moduleInstance.webViewConfigurationDataStore(registry.resolveService(ServiceKey("", Context::class))  as Context,registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class))  as CoroutineDispatcher)

  private val moduleInstance: UnityAdsModule

  private val registry: ServicesRegistry
}
