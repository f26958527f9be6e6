// Stands in for a Moloco ad-renderer internal that wraps the ad content in its browser layer.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

open class c_2 {
    open fun a(content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
