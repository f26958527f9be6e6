package com.moloco.sdk.internal.http

import ab.S_2
import ab.e0_2
import ab.f_2
import ab.h_2
import ab.n0_2

import com.moloco.sdk.internal.services.ClientInfoService
import com.moloco.sdk.internal.services.SettingsService

/**
 * Installs the user agent, two features configured with Ua.d_2.e, and the default request plugin.
 */
internal class HttpClientConfigurator(
    private val services: ClientInfoService,
    private val settings: SettingsService,
) : (Ua.c_2<*>) -> Unit {

    override fun invoke(config: Ua.c_2<*>) {
        with(config) {
            a(n0_2.b, UserAgentInstaller)

            a(e0_2.d, Ua.d_2.e)

            a(S_2.g, Ua.d_2.e)

            // DefaultRequestPlugin is wrapped in h_2 before being installed under f_2.b.
            a(
                f_2.b,
                h_2(
                    DefaultRequestPlugin(
                        services,
                        settings,
                    ),
                ),
            )
        }
    }
}
