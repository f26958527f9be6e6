// Stand-in for Moloco's MRAID types: orientation state, viewability metrics, close callbacks.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

enum class ScreenOrientation { Portrait, Landscape }

sealed class MraidOrientation {
    class Fixed(val orientation: ScreenOrientation) : MraidOrientation()
}

class VisualMetricsTracker(val view: View, val context: Context, val scope: CoroutineScope) {
    class MetricsUpdate(@JvmField val metrics: Any)
}

fun interface CloseCallback {
    operator fun invoke()
}

fun interface ButtonRenderedCallback {
    operator fun invoke(button: Any)
}
