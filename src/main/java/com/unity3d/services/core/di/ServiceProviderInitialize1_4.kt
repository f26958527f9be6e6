/*
 * Supplies a CoroutineDispatcher by returning UnityAdsModule.ioDispatcher on each invoke, with no
 * registry lookup.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1_4 : Function0<CoroutineDispatcher> {
  constructor(moduleInstance: UnityAdsModule) {
    this.moduleInstance = moduleInstance
  }

  override fun invoke(): CoroutineDispatcher = moduleInstance.ioDispatcher()

  private val moduleInstance: UnityAdsModule
}
