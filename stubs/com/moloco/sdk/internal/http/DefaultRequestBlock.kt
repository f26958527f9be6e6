// Stand-in for Moloco's default request headers block (the SDK's own headers are not known here, so none are added).
package com.moloco.sdk.internal.http

import com.moloco.sdk.internal.services.ClientInfoService
import com.moloco.sdk.internal.services.SettingsService
import io.ktor.http.HeadersBuilder

internal class DefaultRequestBlock(
    private val services: ClientInfoService,
    private val settings: SettingsService,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {}
}
