/*
 * Assembles an EventObservers bundle from the operative, diagnostic and transaction observers held
 * in the ServicesRegistry, resolving all three each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class EventObserversFactory(
    private val registry: ServicesRegistry,
) : () -> EventObservers {
    override fun invoke(): EventObservers {
        // Argument order follows the EventObservers constructor: operative observer first, then
        // diagnostic, then transaction.
        return EventObservers(
            registry.resolveService(ServiceKey("", OperativeEventObserver::class)),
            registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)),
            registry.resolveService(ServiceKey("", TransactionEventObserver::class)),
        )
    }
}
