/*
 * Builds LegacyLoadUseCase by handing it the Load use case together with services for
 * initialization state and waiting, the session and ad repositories, diagnostics, safe callbacks
 * and cleanup when opportunities expire.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class LegacyLoadUseCaseFactory(
    private val registry: ServicesRegistry
): () -> LegacyLoadUseCase {
    override fun invoke(): LegacyLoadUseCase {
        // Load, AwaitInitialization and SafeCallbackInvoke are the types that LoadFactory,
        // AwaitInitializationFactory and SafeCallbackInvokeFactory build, so their own
        // dependencies must also be registered for these lookups to succeed.
        return LegacyLoadUseCase(
            load = registry.resolveService(ServiceKey("",Load::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("",SendDiagnosticEvent::class)),
            getInitializationState = registry.resolveService(ServiceKey("",GetInitializationState::class)),
            awaitInitialization = registry.resolveService(ServiceKey("",AwaitInitialization::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class)),
            safeCallbackInvoke = registry.resolveService(ServiceKey("",SafeCallbackInvoke::class)),
            cleanUpWhenOpportunityExpires = registry.resolveService(ServiceKey("",CleanUpWhenOpportunityExpires::class))
        )
    }
}
