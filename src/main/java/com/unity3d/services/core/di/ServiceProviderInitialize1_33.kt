/*
 * Supplies a JsonStorage by returning UnityAdsModule.memoryJsonStorage on each invoke, without
 * touching ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitialize1_33 : Function0<JsonStorage> {
  constructor(moduleInstance: UnityAdsModule) {
    this.moduleInstance = moduleInstance
  }

  override fun invoke(): JsonStorage = moduleInstance.memoryJsonStorage()

  private val moduleInstance: UnityAdsModule
}
