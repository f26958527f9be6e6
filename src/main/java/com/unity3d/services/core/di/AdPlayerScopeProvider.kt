/*
 * Builds a new AdPlayerScope on each invoke, using the coroutine dispatcher registered under the
 * "default_dispatcher" qualifier.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher as F_2

import com.unity3d.ads.adplayer.AdPlayerScope

internal class AdPlayerScopeProvider(
    private val registry: ServicesRegistry,
) : () -> AdPlayerScope {
    override fun invoke(): AdPlayerScope = AdPlayerScope(registry.resolveService(ServiceKey("default_dispatcher", F_2::class)) as F_2)
}
