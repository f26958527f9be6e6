/*
 * Creates the TopicsService from a Context and ISDKDispatchers resolved out of ServicesRegistry,
 * delegating construction to UnityAdsModule.topicsService.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitialize1_36 : Function0<TopicsService> {
  constructor(moduleInstance: UnityAdsModule, registry: ServicesRegistry) {
    this.moduleInstance = moduleInstance
    this.registry = registry
  }

  /**
   * Both keys use the empty name. Resolution happens at each invoke, not when the provider is
   * constructed.
   */
  override fun invoke(): TopicsService = moduleInstance.topicsService(registry.resolveService(ServiceKey("", Context::class))  as Context,registry.resolveService(ServiceKey("", ISDKDispatchers::class))  as ISDKDispatchers)

  private val moduleInstance: UnityAdsModule

  private val registry: ServicesRegistry
}
