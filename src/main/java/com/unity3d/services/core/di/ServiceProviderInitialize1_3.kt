/*
 * Supplies the default CoroutineDispatcher by returning UnityAdsModule.defaultDispatcher on each
 * invoke, with no registry lookup.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1_3 : Function0<CoroutineDispatcher> {
  constructor(moduleInstance: UnityAdsModule) {
    this.moduleInstance = moduleInstance
  }

  override fun invoke(): CoroutineDispatcher = moduleInstance.defaultDispatcher()

  private val moduleInstance: UnityAdsModule
}
