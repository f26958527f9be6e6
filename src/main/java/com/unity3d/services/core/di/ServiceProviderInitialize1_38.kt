/*
 * Assembles an AndroidHttpClientProvider and returns it as an HttpClientProvider, without going
 * through UnityAdsModule. Each invoke resolves nine services from ServicesRegistry, all under the
 * empty name, and passes them to the constructor in a fixed order. The HttpClient providers
 * resolve this HttpClientProvider and call it to obtain their client.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory
import com.unity3d.services.core.network.domain.CleanupDirectory

internal class ServiceProviderInitialize1_38 : Function0<HttpClientProvider> {
  constructor(registry: ServicesRegistry) {
    this.registry = registry
  }

  /**
   * The argument order must match the AndroidHttpClientProvider constructor:
   * ConfigFileFromLocalStorage, AlternativeFlowReader, ISDKDispatchers, SendDiagnosticEvent,
   * Context, CronetEngineBuilderFactory, SessionRepository, CleanupDirectory,
   * MediationTraitsMetadataReader. An entry of the wrong type stops the build at its cast.
   */
  override fun invoke(): HttpClientProvider = AndroidHttpClientProvider(registry.resolveService(ServiceKey("", ConfigFileFromLocalStorage::class))  as ConfigFileFromLocalStorage,registry.resolveService(ServiceKey("", AlternativeFlowReader::class))  as AlternativeFlowReader,registry.resolveService(ServiceKey("", ISDKDispatchers::class))  as ISDKDispatchers,registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))  as SendDiagnosticEvent,registry.resolveService(ServiceKey("", Context::class))  as Context,registry.resolveService(ServiceKey("", CronetEngineBuilderFactory::class))  as CronetEngineBuilderFactory,registry.resolveService(ServiceKey("", SessionRepository::class))  as SessionRepository,registry.resolveService(ServiceKey("", CleanupDirectory::class))  as CleanupDirectory,registry.resolveService(ServiceKey("", MediationTraitsMetadataReader::class))  as MediationTraitsMetadataReader)

  private val registry: ServicesRegistry
}
