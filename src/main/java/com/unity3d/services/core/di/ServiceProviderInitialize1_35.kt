/*
 * Creates the MeasurementsService by resolving a Context and ISDKDispatchers from ServicesRegistry
 * and passing them to UnityAdsModule.measurementService.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitialize1_35 : Function0<MeasurementsService> {
  constructor(moduleInstance: UnityAdsModule, registry: ServicesRegistry) {
    this.moduleInstance = moduleInstance
    this.registry = registry
  }

  /**
   * Dispatchers come from the ISDKDispatchers entry under the empty name, not from a named
   * io_dispatcher key as in the DataStore providers.
   */
  override fun invoke(): MeasurementsService = moduleInstance.measurementService(registry.resolveService(ServiceKey("", Context::class))  as Context,registry.resolveService(ServiceKey("", ISDKDispatchers::class))  as ISDKDispatchers)

  private val moduleInstance: UnityAdsModule

  private val registry: ServicesRegistry
}
