/*
 * Assembles CommonShouldAllowInitialization and returns it as the ShouldAllowInitialization
 * interface. It draws on five registry services: the alternative-flow reader, the game-id and
 * test-mode change check, reading and writing initialization state, and game-id validation.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.ValidateGameId

internal class ShouldAllowInitializationFactory(private val registry: ServicesRegistry) : a_2<ShouldAllowInitialization> {
    override fun invoke(): ShouldAllowInitialization {
        // The arguments are positional and must follow the constructor order of
        // CommonShouldAllowInitialization. Each one is resolved when invoke runs, before
        // construction begins.
        return CommonShouldAllowInitialization(
            registry.resolveService<AlternativeFlowReader>(ServiceKey("", AlternativeFlowReader::class)),
            registry.resolveService<CheckForGameIdAndTestModeChanges>(ServiceKey("", CheckForGameIdAndTestModeChanges::class)),
            registry.resolveService<GetInitializationState>(ServiceKey("", GetInitializationState::class)),
            registry.resolveService<SetInitializationState>(ServiceKey("", SetInitializationState::class)),
            registry.resolveService<ValidateGameId>(ServiceKey("", ValidateGameId::class)),
        )
    }
}
