/*
 * Supplies a CronetEngineBuilderFactory by constructing a new one on each invoke, needing neither
 * module nor registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

internal object ServiceProviderInitialize1_37 : Function0<CronetEngineBuilderFactory> {
  override fun invoke(): CronetEngineBuilderFactory {
    val provider = CronetEngineBuilderFactory()
    		return provider
  }
}
