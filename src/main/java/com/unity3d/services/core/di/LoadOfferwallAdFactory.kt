/*
 * Creates a LoadOfferwallAd around the OfferwallManager resolved from the ServicesRegistry, using
 * the same key as GetIsOfferwallAdReadyFactory.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd

internal class LoadOfferwallAdFactory(private val registry: ServicesRegistry) : a_2<LoadOfferwallAd> {
    override fun invoke(): LoadOfferwallAd {
        return LoadOfferwallAd(registry.resolveService<OfferwallManager>(ServiceKey("", OfferwallManager::class)))
    }
}
