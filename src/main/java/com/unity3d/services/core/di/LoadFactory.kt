/*
 * Builds AndroidLoad, the Load implementation, from the registry: request builders for ads and for
 * ad player config, a request policy, the gateway client, the response handler, the session and ad
 * repositories, diagnostics and the default dispatcher.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.GatewayClient

internal class LoadFactory(
    private val registry: ServicesRegistry
): () -> Load {
    override fun invoke(): Load {
        // The request policy comes from the key named "ad_req", so a GetRequestPolicy registered
        // under another name is not the one picked here; the response handler is the type
        // HandleGatewayAdResponseFactory builds.
        return AndroidLoad(
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            getAdRequest = registry.resolveService(ServiceKey("", GetAdRequest::class)),
            getAdPlayerConfigRequest = registry.resolveService(ServiceKey("", GetAdPlayerConfigRequest::class)),
            getRequestPolicy = registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)),
            handleAdResponse = registry.resolveService(ServiceKey("", HandleGatewayAdResponse::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)),
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
