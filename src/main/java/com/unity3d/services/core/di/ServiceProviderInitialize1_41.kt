/*
 * Builds a MediationTraitsMetadataReader directly, backing it with the JsonStorage registered
 * under the name MEMORY.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitialize1_41 : Function0<MediationTraitsMetadataReader> {
  constructor(registry: ServicesRegistry) {
    this.registry = registry
  }

  /**
   * The lookup uses the MEMORY name, so a JsonStorage registered under a different name is not
   * picked up.
   */
  override fun invoke(): MediationTraitsMetadataReader = MediationTraitsMetadataReader(registry.resolveService(ServiceKey("MEMORY", JsonStorage::class))  as JsonStorage)

  private val registry: ServicesRegistry
}
