/*
 * A FrameLayout that hosts the ad's Compose UI and reports its window lifecycle. Construction
 * builds a ComposeView whose content is a VastAdHost for this container, wrapped by G0.g_2, and
 * adds it at full size. That view is kept in videoView. Attach and detach are logged, and they and
 * focus changes are forwarded to viewLifecycleOwner with this container.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ViewLifecycleOwner
import com.moloco.sdk.internal.publisher.nativead.AdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState

@SuppressLint("ViewConstructor")
class VideoContainer(
    context: Context,
    val ad: AdState,
    callbacks: V6.b_2,
    val viewLifecycleOwner: ViewLifecycleOwner,
    renderer: AdRenderConfig,
    adState: AdCallbacks?
) : FrameLayout(context) {

    var videoView: ComposeView? = null

    /**
     * VastAdHost receives this container while init runs. ad is a constructor property, so it is
     * already set when VastAdContent later reads container.ad.
     */
    init {
        val videoView = ComposeView(context).apply {
            val hostAd =
                composableLambdaInstance(1867022133, true, VastAdHost(renderer, this@VideoContainer, adState, callbacks))
            setContent(
                composableLambdaInstance(624754934, true, G0.g_2(hostAd, 2)) as @Composable () -> Unit
            )
        }
        // MATCH_PARENT in both directions makes the ComposeView fill the container.
        addView(
            videoView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        this.videoView = videoView
    }

    /**
     * super runs first, so the view is attached before it is logged and
     * viewLifecycleOwner.onAttached receives it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MolocoLogger.info("VideoContainer", "onAttachedToWindow")
        viewLifecycleOwner.onAttached(this)
    }

    /**
     * Detach mirrors attach: super first, then a log line, then viewLifecycleOwner.onDetached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MolocoLogger.info("VideoContainer", "onDetachedFromWindow")
        viewLifecycleOwner.onDetached(this)
    }

    /**
     * Focus gain and loss each go to their own viewLifecycleOwner method after super. Unlike
     * attach and detach, nothing is logged here.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            viewLifecycleOwner.onFocusGained(this)
        } else {
            viewLifecycleOwner.onFocusLost(this)
        }
    }
}
