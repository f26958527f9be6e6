/*
 * Produces an HttpClient by resolving the HttpClientProvider from ServicesRegistry and calling it
 * with no arguments.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient

internal class ServiceProviderInitialize1_39 : Function0<HttpClient> {
  constructor(registry: ServicesRegistry) {
    this.registry = registry
  }

  override fun invoke(): HttpClient {
    // runBlocking holds the calling thread until the provider's invoke completes, so this plain
    // Function0 can return the resulting client directly.
    val provider: HttpClient  = kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext) {
      (registry.resolveService(ServiceKey("", HttpClientProvider::class)) as HttpClientProvider).invoke()
    }
    		return provider
  }

  private val registry: ServicesRegistry
}
