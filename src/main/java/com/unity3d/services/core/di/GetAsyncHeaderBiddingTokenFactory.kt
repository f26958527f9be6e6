/*
 * Creates the header bidding token use case that waits for initialization, wiring
 * CommonInitAwaitingGetHeaderBiddingToken to the plain GetHeaderBiddingToken plus the state,
 * waiting, session, diagnostic and callback services it needs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class GetAsyncHeaderBiddingTokenFactory(
    private val registry: ServicesRegistry
): () -> GetAsyncHeaderBiddingToken {
    override fun invoke(): GetAsyncHeaderBiddingToken {
        // AwaitInitialization is the type AwaitInitializationFactory builds and SafeCallbackInvoke
        // the one SafeCallbackInvokeFactory builds, so those registrations must exist before this
        // is invoked.
        return CommonInitAwaitingGetHeaderBiddingToken(
            getHeaderBiddingToken = registry.resolveService(ServiceKey("", GetHeaderBiddingToken::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("",SendDiagnosticEvent::class)),
            getInitializationState = registry.resolveService(ServiceKey("",GetInitializationState::class)),
            awaitInitialization = registry.resolveService(ServiceKey("",AwaitInitialization::class)),
            sessionRepository = registry.resolveService(ServiceKey("",SessionRepository::class)),
            safeCallbackInvoke = registry.resolveService(ServiceKey("",SafeCallbackInvoke::class))
        )
    }
}
