// Stands in for a Moloco VAST renderer internal: a reference to one of the ad view model's functions.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2

class e_2(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int
) : () -> Unit {
    override fun invoke() {
        (receiver as a_2).goNextAdPartOrDismissAd()
    }
}
