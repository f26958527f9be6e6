/*
 * Wires up the SDK initialization use case by resolving seventeen dependencies from the
 * ServicesRegistry and passing them, in constructor order, to AndroidInitializeBoldSDK, which is
 * returned as the InitializeBoldSDK type. Nothing is looked up until invoke runs, so each service
 * listed, from the gateway client and session repository to storage, configuration and
 * focus-counter handling, is fetched at that point. Several of these inputs, such as
 * EventObservers and TriggerInitializeListener, are themselves types built by other factories in
 * this package.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader

internal class InitializeBoldSDKFactory(
    private val registry: ServicesRegistry,
) : () -> InitializeBoldSDK {
    override fun invoke(): InitializeBoldSDK {
        // Two keys carry names: the dispatcher comes from "default_dispatcher" and the request
        // policy from "init_req", which TriggerInitializationCompletedRequestFactory also uses
        // while SendPrivacyUpdateRequestFactory asks for "other_req"; changing a name here selects
        // a different registration. AndroidHandleFocusCounters is requested by its concrete class
        // rather than by a more general type.
        return AndroidInitializeBoldSDK(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", InitializeOMSDK::class)),
            registry.resolveService(ServiceKey("", GetInitializationRequest::class)),
            registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)),
            registry.resolveService(ServiceKey("", CleanAssets::class)),
            registry.resolveService(ServiceKey("", HandleGatewayInitializationResponse::class)),
            registry.resolveService(ServiceKey("", GatewayClient::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", EventObservers::class)),
            registry.resolveService(ServiceKey("", TriggerInitializeListener::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)),
            registry.resolveService(ServiceKey("", StorageManager::class)),
            registry.resolveService(ServiceKey("", ConfigurationReader::class)),
            registry.resolveService(ServiceKey("", SDKPropertiesManager::class)),
            registry.resolveService(ServiceKey("", GetGameId::class)),
            registry.resolveService(ServiceKey("", AndroidHandleFocusCounters::class)),
        )
    }
}
