/*
 * Creates a FocusRepository from two registry services, passed in constructor order: the
 * AndroidGetLifecycleFlow and the coroutine dispatcher keyed by the name default_dispatcher.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineDispatcher as F_2

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

internal class FocusRepositoryFactory(
    private val registry: ServicesRegistry
) : a_2<FocusRepository> {
    override fun invoke(): FocusRepository {
        return FocusRepository(
            registry.resolveService<AndroidGetLifecycleFlow>(ServiceKey("", AndroidGetLifecycleFlow::class)),
            registry.resolveService<F_2>(ServiceKey("default_dispatcher", F_2::class)),
        )
    }
}
