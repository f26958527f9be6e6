/*
 * Produces an HttpClient like the no-argument variant, but calls the resolved HttpClientProvider
 * with true.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient

internal class ServiceProviderInitialize1_40 : Function0<HttpClient> {
  constructor(registry: ServicesRegistry) {
    this.registry = registry
  }

  override fun invoke(): HttpClient {
    // HttpClientProvider decides what true changes. As in the no-argument variant, runBlocking
    // blocks the caller until that call returns.
    val provider: HttpClient  = kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext) {
      (registry.resolveService(ServiceKey("", HttpClientProvider::class)) as HttpClientProvider).invoke(true)
    }
    		return provider
  }

  private val registry: ServicesRegistry
}
