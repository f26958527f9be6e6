// Stands in for a Moloco ad-renderer internal that builds a value from a context.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

object v_2 {
    @JvmStatic
    fun a(context: android.content.Context): Any? = null
}
