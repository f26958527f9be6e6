package com.moloco.sdk.internal.http

import ab.n0_2

import com.moloco.sdk.xenoss.sdkdevkit.android.core.CoreServices

/**
 * Sets the client's user agent to the one provided by the core user agent service.
 */
internal object UserAgentInstaller : (n0_2.a_2) -> Unit {
    /**
     * Installs the core user agent into the client configuration.
     */
    override fun invoke(config: n0_2.a_2) {
        config.a = CoreServices.userAgentService.userAgent
    }
}
