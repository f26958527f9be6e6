// Stand-in for Moloco's persistent HTTP client (requests are dropped; no network).
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

interface PersistentHttpClient {
    fun sendGetRequest(url: String)
}
