/*
 * Supplies the configuration block for Ktor's DefaultRequest plugin, adding headers built by
 * DefaultRequestBlock from client info and settings to each request the client sends.
 */
package com.moloco.sdk.internal.http

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.headers

import com.moloco.sdk.internal.services.ClientInfoService
import com.moloco.sdk.internal.services.SettingsService

internal class DefaultRequestPlugin(
    private val services: ClientInfoService,
    private val settings: SettingsService,
) : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(config: DefaultRequest.DefaultRequestBuilder) {
        config.headers(
            DefaultRequestBlock(services, settings),
        )
    }
}
