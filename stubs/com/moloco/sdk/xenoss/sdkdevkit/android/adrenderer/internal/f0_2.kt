// Stands in for a Moloco ad-renderer internal that holds an ad-show listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class f0_2(@JvmField val adShowListener: ShowListener?) {
    fun interface ShowListener {
        fun a()
    }
}
