/*
 * Creates an OfferwallAdapterBridge from the CoroutineScope that the ServicesRegistry holds under
 * the name offerwall_scope, rather than from a dispatcher.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineScope as J_2

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

internal class OfferwallAdapterBridgeFactory(private val registry: ServicesRegistry) : a_2<OfferwallAdapterBridge> {
    override fun invoke(): OfferwallAdapterBridge {
        return OfferwallAdapterBridge(registry.resolveService<J_2>(ServiceKey("offerwall_scope", J_2::class)))
    }
}
