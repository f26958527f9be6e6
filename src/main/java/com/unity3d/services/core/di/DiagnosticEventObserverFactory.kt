/*
 * Builds a DiagnosticEventObserver by pulling each of its six constructor dependencies out of the
 * shared ServicesRegistry when invoke runs, not when the factory is created, so the observer gets
 * whatever the registry holds at that moment.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class DiagnosticEventObserverFactory(
    private val registry: ServicesRegistry,
) : () -> DiagnosticEventObserver {
    override fun invoke(): DiagnosticEventObserver {
        // Arguments are positional, so their order must match the DiagnosticEventObserver
        // constructor; unlike the other five keys, the dispatcher key carries the name
        // "default_dispatcher", so only a dispatcher registered under that name is used.
        return DiagnosticEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)),
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)),
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)),
            registry.resolveService(ServiceKey("", BackgroundWorker::class)),
        )
    }
}
