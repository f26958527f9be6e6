package com.moloco.sdk.internal.http

import io.ktor.client.plugins.UserAgent

import com.moloco.sdk.xenoss.sdkdevkit.android.core.CoreServices

/**
 * Sets the client's user agent to the one provided by the core user agent service.
 */
internal object UserAgentInstaller : (UserAgent.Config) -> Unit {
    /**
     * Installs the core user agent into the client configuration.
     */
    override fun invoke(config: UserAgent.Config) {
        config.agent = CoreServices.userAgentService.userAgent
    }
}
