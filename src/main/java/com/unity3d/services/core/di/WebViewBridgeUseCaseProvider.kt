/*
 * Builds CommonGetWebViewBridgeUseCase from two registry services: the coroutine dispatcher
 * registered as "default_dispatcher" and the diagnostic event sender.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher as F_2

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class WebViewBridgeUseCaseProvider(private val registry: ServicesRegistry) :
    () -> GetWebViewBridgeUseCase {
    override fun invoke(): GetWebViewBridgeUseCase {
        // The dispatcher is chosen by its "default_dispatcher" qualifier, so a dispatcher
        // registered under another name is not used. The trailing comma after the last argument
        // has no effect.
        return CommonGetWebViewBridgeUseCase(
            registry.resolveService(
                ServiceKey(
                    "default_dispatcher",
                    F_2::class
                )
            ) as F_2,
            registry.resolveService(
                ServiceKey(
                    "",
                    SendDiagnosticEvent::class
                )
            ) as SendDiagnosticEvent,
        )
    }
}
