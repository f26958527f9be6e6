/*
 * Provides the OfferwallManager interface as an AndroidOfferwallManager wrapping the registry's
 * OfferwallAdapterBridge. The offerwall load and readiness factories then resolve this manager
 * interface.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.manager.AndroidOfferwallManager
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

internal class OfferwallManagerFactory(private val registry: ServicesRegistry) : a_2<OfferwallManager> {
    override fun invoke(): OfferwallManager {
        return AndroidOfferwallManager(registry.resolveService<OfferwallAdapterBridge>(ServiceKey("", OfferwallAdapterBridge::class)))
    }
}
