package com.moloco.sdk.internal.http

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.defaultRequest

import com.moloco.sdk.internal.services.ClientInfoService
import com.moloco.sdk.internal.services.SettingsService

/**
 * Installs the user agent, the timeout and retry plugins with their defaults, and the default request plugin.
 */
internal class HttpClientConfigurator(
    private val services: ClientInfoService,
    private val settings: SettingsService,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        with(config) {
            install(UserAgent, UserAgentInstaller)

            install(HttpTimeout)

            install(HttpRequestRetry)

            // DefaultRequestPlugin is installed as the DefaultRequest plugin's configuration.
            defaultRequest(
                DefaultRequestPlugin(
                    services,
                    settings,
                ),
            )
        }
    }
}
