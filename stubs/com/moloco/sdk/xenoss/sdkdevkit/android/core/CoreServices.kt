// Stand-in for Moloco's core services: the user agent is the platform's HTTP agent.
package com.moloco.sdk.xenoss.sdkdevkit.android.core

object CoreServices {
    val userAgentService = UserAgentService()

    class UserAgentService {
        val userAgent: String
            get() = System.getProperty("http.agent") ?: ""
    }
}
