/*
 * Assembles an AndroidGetWebViewContainerUseCase from the registry: a Context, the web view
 * client, its error-diagnostics sender and two coroutine dispatchers. Both dispatchers have the
 * same type, so only their qualifiers tell them apart.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher as F_2

import android.content.Context

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

internal class AndroidGetWebViewContainerUseCaseProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidGetWebViewContainerUseCase {
    override fun invoke(): AndroidGetWebViewContainerUseCase = AndroidGetWebViewContainerUseCase(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("", AndroidWebViewClient::class)) as AndroidWebViewClient,
        registry.resolveService(ServiceKey("", SendWebViewClientErrorDiagnostics::class)) as SendWebViewClientErrorDiagnostics,
        registry.resolveService(ServiceKey("main_dispatcher", F_2::class)) as F_2,
        registry.resolveService(ServiceKey("default_dispatcher", F_2::class)) as F_2,
    )
}
