/*
 * Supplies the default NativeConfiguration by returning UnityAdsModule.defaultNativeConfiguration
 * on each invoke, without consulting ServicesRegistry.
 */
package com.unity3d.services.core.di

import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration

internal class ServiceProviderInitialize1_34 : Function0<NativeConfiguration> {
  constructor(moduleInstance: UnityAdsModule) {
    this.moduleInstance = moduleInstance
  }

  override fun invoke(): NativeConfiguration = moduleInstance.defaultNativeConfiguration()

  private val moduleInstance: UnityAdsModule
}
