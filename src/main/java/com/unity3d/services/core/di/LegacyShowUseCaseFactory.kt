/*
 * Builds the LegacyShowUseCase from seven registry services: Show, the ad and session
 * repositories, SendDiagnosticEvent, GetOperativeEventApi, GetInitializationState and
 * SafeCallbackInvoke. All are resolved at invoke time and passed positionally, so their order here
 * must match the LegacyShowUseCase constructor; GetOperativeEventApi is the same type
 * GetOperativeEventApiFactory produces.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

internal class LegacyShowUseCaseFactory(
    private val registry: ServicesRegistry,
) : () -> LegacyShowUseCase {
    override fun invoke(): LegacyShowUseCase {
        return LegacyShowUseCase(
            registry.resolveService(ServiceKey("", Show::class)),
            registry.resolveService(ServiceKey("", AdRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService(ServiceKey("", GetOperativeEventApi::class)),
            registry.resolveService(ServiceKey("", GetInitializationState::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", SafeCallbackInvoke::class)),
        )
    }
}
