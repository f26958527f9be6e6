/*
 * Creates CleanUpWhenOpportunityExpires with the coroutine dispatcher keyed by the name
 * default_dispatcher. That name must match the one used when the dispatcher was registered.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineDispatcher as F_2

import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires

internal class CleanUpWhenOpportunityExpiresFactory(
    private val registry: ServicesRegistry,
) : a_2<CleanUpWhenOpportunityExpires> {
    override fun invoke(): CleanUpWhenOpportunityExpires {
        return CleanUpWhenOpportunityExpires(
            registry.resolveService<F_2>(ServiceKey("default_dispatcher", F_2::class)),
        )
    }
}
