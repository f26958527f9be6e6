/*
 * Creates an OperativeEventObserver from five registry services, each resolved when invoke runs.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class OperativeEventObserverFactory(
    private val registry: ServicesRegistry,
) : () -> OperativeEventObserver {
    override fun invoke(): OperativeEventObserver {
        // Takes the same request-building, data-source and background-worker services as
        // DiagnosticEventObserverFactory but pairs them with OperativeEventRepository and has no
        // batch-request builder; the dispatcher again comes from the "default_dispatcher" key, and
        // argument order must match the constructor.
        return OperativeEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)),
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)),
            registry.resolveService(ServiceKey("", BackgroundWorker::class)),
        )
    }
}
