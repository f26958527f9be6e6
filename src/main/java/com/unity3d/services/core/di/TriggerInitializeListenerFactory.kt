/*
 * Creates a TriggerInitializeListener given only the CoroutineDispatcher registered as
 * "main_dispatcher", the only factory here to use that name rather than "default_dispatcher".
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher
import com.unity3d.ads.core.domain.TriggerInitializeListener

internal class TriggerInitializeListenerFactory(
    private val registry: ServicesRegistry,
) : () -> TriggerInitializeListener {
    override fun invoke(): TriggerInitializeListener {
        return TriggerInitializeListener(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)),
        )
    }
}
