// Stands in for a Moloco VAST renderer internal: the ad view model the VAST content shows.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

open class m_2 : a_2 {
    override fun goNextAdPartOrDismissAd() {
    }
}
