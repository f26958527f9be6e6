/*
 * Wraps the OfferwallManager resolved from the ServicesRegistry in a new GetIsOfferwallAdReady
 * each time this Function0 is invoked.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady

internal class GetIsOfferwallAdReadyFactory(private val registry: ServicesRegistry) : a_2<GetIsOfferwallAdReady> {
    override fun invoke(): GetIsOfferwallAdReady {
        return GetIsOfferwallAdReady(registry.resolveService<OfferwallManager>(ServiceKey("", OfferwallManager::class)))
    }
}
