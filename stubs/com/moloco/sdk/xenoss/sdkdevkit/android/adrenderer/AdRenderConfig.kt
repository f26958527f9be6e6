// Stand-in for Moloco's ad render config: Content runs the given content with no decoration.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

open class AdRenderConfig {
    fun Content(content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed and 14)
    }
}

fun interface AdContent {
    fun content(onContent: () -> Unit)
}
