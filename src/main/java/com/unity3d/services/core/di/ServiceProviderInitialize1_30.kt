/*
 * Creates the VolumeChangeMonitor by resolving the VolumeChange service from ServicesRegistry and
 * wrapping it through UnityAdsModule.volumeChangeMonitor.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor

internal class ServiceProviderInitialize1_30 : Function0<VolumeChangeMonitor> {
  constructor(moduleInstance: UnityAdsModule, registry: ServicesRegistry) {
    this.moduleInstance = moduleInstance
    this.registry = registry
  }

  /**
   * VolumeChange is looked up under the empty name and cast before the module method receives it.
   */
  override fun invoke(): VolumeChangeMonitor = moduleInstance.volumeChangeMonitor(registry.resolveService(ServiceKey("", VolumeChange::class))  as VolumeChange)

  private val moduleInstance: UnityAdsModule

  private val registry: ServicesRegistry
}
