/*
 * Supplies AndroidHandleFocusCounters through Function0. It wires the object to four services
 * looked up in the ServicesRegistry: the session and focus repositories, the ad-activity check and
 * a coroutine dispatcher.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineDispatcher as F_2

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters

internal class AndroidHandleFocusCountersFactory(private val registry: ServicesRegistry) : a_2<AndroidHandleFocusCounters> {
    /**
     * Each dependency is fetched by a ServiceKey that pairs a name with a class. The dispatcher
     * key uses the name default_dispatcher, which must match the name used when it was registered.
     */
    override fun invoke(): AndroidHandleFocusCounters {
        // The last constructor parameter keeps its default value.
        return AndroidHandleFocusCounters(
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<FocusRepository>(ServiceKey("", FocusRepository::class)),
            registry.resolveService<AndroidGetIsAdActivity>(ServiceKey("", AndroidGetIsAdActivity::class)),
            registry.resolveService<F_2>(ServiceKey("default_dispatcher", F_2::class)),
        )
    }
}
