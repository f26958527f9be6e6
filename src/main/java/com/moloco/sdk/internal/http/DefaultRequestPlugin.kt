package com.moloco.sdk.internal.http

import ab.f_2

import com.moloco.sdk.internal.services.ClientInfoService
import com.moloco.sdk.internal.services.SettingsService

/**
 * Applies a DefaultRequestBlock built from client info and settings to each config.
 */
internal class DefaultRequestPlugin(
    private val services: ClientInfoService,
    private val settings: SettingsService,
) : (f_2.a_2) -> Unit {
    override fun invoke(config: f_2.a_2) {
        cb.f_2.a(
            config,
            DefaultRequestBlock(services, settings),
        )
    }
}
