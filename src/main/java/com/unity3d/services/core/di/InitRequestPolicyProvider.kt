/*
 * Produces the request policy for initialization requests: a GetInitRequestPolicy built on the
 * session repository from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * Has the same return type as the operative-event and other policy providers; only the concrete
 * policy differs.
 */
internal class InitRequestPolicyProvider(private val registry: ServicesRegistry) :
    () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        return GetInitRequestPolicy(
            registry.resolveService(
                ServiceKey(
                    "",
                    SessionRepository::class
                )
            ) as SessionRepository
        )
    }

}
