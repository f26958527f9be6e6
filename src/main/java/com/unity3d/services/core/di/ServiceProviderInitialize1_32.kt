/*
 * Supplies a JsonStorage by returning UnityAdsModule.privateJsonStorage on each invoke, without
 * touching ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitialize1_32 : Function0<JsonStorage> {
  constructor(moduleInstance: UnityAdsModule) {
    this.moduleInstance = moduleInstance
  }

  override fun invoke(): JsonStorage = moduleInstance.privateJsonStorage()

  private val moduleInstance: UnityAdsModule
}
