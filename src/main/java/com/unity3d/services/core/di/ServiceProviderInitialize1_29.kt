/*
 * Creates the AsyncTokenStorage by resolving a TokenStorage and an SDKMetricsSender from
 * ServicesRegistry and passing them to UnityAdsModule.asyncTokenStorage on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitialize1_29 : Function0<AsyncTokenStorage> {
  constructor(moduleInstance: UnityAdsModule, registry: ServicesRegistry) {
    this.moduleInstance = moduleInstance
    this.registry = registry
  }

  /**
   * Both services are looked up under the empty name, so they must be resolvable from the registry
   * by the time this provider is invoked.
   */
  override fun invoke(): AsyncTokenStorage = moduleInstance.asyncTokenStorage(registry.resolveService(ServiceKey("", TokenStorage::class))  as TokenStorage,registry.resolveService(ServiceKey("", SDKMetricsSender::class))  as SDKMetricsSender)

  private val moduleInstance: UnityAdsModule

  private val registry: ServicesRegistry
}
