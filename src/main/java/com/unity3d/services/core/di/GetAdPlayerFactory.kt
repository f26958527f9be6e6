/*
 * Assembles a CommonGetAdPlayer from ten services pulled from the registry: repositories for
 * device info, session, ads and open measurement, the SCAR and offerwall managers, the diagnostic
 * sender, the ad player scope, the lifecycle data source and the default dispatcher. All lookups
 * happen inside invoke, so each of these must already be registered when a GetAdPlayer is
 * requested.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class GetAdPlayerFactory(
    private val registry: ServicesRegistry
): () -> GetAdPlayer {
    /**
     * The stored registry is only consulted here, not at construction, so creating the factory
     * triggers no lookups.
     */
    override fun invoke(): GetAdPlayer {
        // Each call constructs a fresh CommonGetAdPlayer; the arguments are named, so their order
        // here need not follow the constructor's.
        return CommonGetAdPlayer(
            deviceInfoRepository = registry.resolveService(ServiceKey("",DeviceInfoRepository::class)),
            sessionRepository = registry.resolveService(ServiceKey("",SessionRepository::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("",SendDiagnosticEvent::class)),
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher",CoroutineDispatcher::class)),
            adPlayerScope = registry.resolveService(ServiceKey("",AdPlayerScope::class)),
            openMeasurementRepository = registry.resolveService(ServiceKey("",OpenMeasurementRepository::class)),
            scarManager = registry.resolveService(ServiceKey("",ScarManager::class)),
            offerwallManager = registry.resolveService(ServiceKey("",OfferwallManager::class)),
            adRepository = registry.resolveService(ServiceKey("",AdRepository::class)),
            lifecycleDataSource = registry.resolveService(ServiceKey("",LifecycleDataSource::class))
        )
    }
}
