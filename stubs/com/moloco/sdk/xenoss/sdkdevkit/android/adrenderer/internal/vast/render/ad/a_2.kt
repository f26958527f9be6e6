// Stands in for a Moloco VAST renderer internal: the ad view model's navigation.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

interface a_2 {
    fun goNextAdPartOrDismissAd()
}
