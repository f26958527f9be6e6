/*
 * Provides the CheckForGameIdAndTestModeChanges contract by building its
 * CommonCheckForGameIdAndTestModeChanges implementation from a GetGameId and a SendDiagnosticEvent
 * looked up in the ServicesRegistry.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonCheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CheckForGameIdAndTestModeChangesFactory(
    private val registry: ServicesRegistry,
) : a_2<CheckForGameIdAndTestModeChanges> {
    /**
     * Callers only see the interface type, so swapping the implementation means changing this
     * return expression alone.
     */
    override fun invoke(): CheckForGameIdAndTestModeChanges {
        return CommonCheckForGameIdAndTestModeChanges(
            registry.resolveService<GetGameId>(ServiceKey("", GetGameId::class)),
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
