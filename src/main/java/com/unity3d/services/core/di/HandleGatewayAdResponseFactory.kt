/*
 * Assembles AndroidHandleGatewayAdResponse, the HandleGatewayAdResponse implementation, from
 * twelve registry services covering ad and campaign storage, device info, the web view container
 * and bridge, web view configuration, ad viewer invocations, operative events, diagnostics, the ad
 * player scope, ad player creation and web view asset caching. Three of them, GetAdPlayer,
 * CacheWebViewAssets and HandleInvocationsFromAdViewer, are the types built by other factories in
 * this package.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

internal class HandleGatewayAdResponseFactory(
    private val registry: ServicesRegistry
): () -> HandleGatewayAdResponse {
    /**
     * LoadFactory asks the registry for HandleGatewayAdResponse, the type built here, so resolving
     * a Load also needs every service listed below to be registered.
     */
    override fun invoke(): HandleGatewayAdResponse {
        // The web view container is keyed by the concrete AndroidGetWebViewContainerUseCase class
        // rather than an interface, so its registration must use that exact class in its key.
        return AndroidHandleGatewayAdResponse(
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class)),
            getWebViewContainer = registry.resolveService(ServiceKey("", AndroidGetWebViewContainerUseCase::class)),
            getWebViewBridgeUseCase = registry.resolveService(ServiceKey("", GetWebViewBridgeUseCase::class)),
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            handleInvocationsFromAdViewer = registry.resolveService(ServiceKey("", HandleInvocationsFromAdViewer::class)),
            campaignRepository = registry.resolveService(ServiceKey("", CampaignRepository::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            getOperativeEventApi = registry.resolveService(ServiceKey("", GetOperativeEventApi::class)),
            getLatestWebViewConfiguration = registry.resolveService(ServiceKey("", GetLatestWebViewConfiguration::class)),
            adPlayerScope = registry.resolveService(ServiceKey("", AdPlayerScope::class)),
            getAdPlayer = registry.resolveService(ServiceKey("", GetAdPlayer::class)),
            cacheWebViewAssets = registry.resolveService(ServiceKey("", CacheWebViewAssets::class))
        )
    }
}
