/*
 * Produces the request policy for operative events: a GetOperativeEventRequestPolicy built on the
 * session repository from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * Has the same return type as the init and other policy providers; only the concrete class chosen
 * here differs.
 */
internal class OperativeEventRequestPolicyProvider(private val registry: ServicesRegistry) :
    () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        return GetOperativeEventRequestPolicy(
            registry.resolveService(
                ServiceKey(
                    "",
                    SessionRepository::class
                )
            ) as SessionRepository
        )
    }
}
