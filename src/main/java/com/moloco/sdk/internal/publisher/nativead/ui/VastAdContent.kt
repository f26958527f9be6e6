package com.moloco.sdk.internal.publisher.nativead.ui

import J.h_2
import Q.a_2
import Q.f_2
import U.i_2
import Z.x_2
import com.moloco.sdk.internal.publisher.nativead.AdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.AdRenderContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContentWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdRendering

internal class VastAdContent(private val container: VideoContainer, private val adState: AdCallbacks?, private val modifier: i_2, private val callbacks: V6.b_2, private val changedFlags: Int) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, composerChanges: Int) {
        if (composerChanges and 11 != 2 || !composer.g()) {
            val state = container.ad
            val alignment = x_2.b
            // The same AdCallbacks instance, possibly null, fills all three handler roles.
            val handlers = AdRenderContent(adState, adState, adState)
            // The toggle button is built inside its own group so its slots stay separate from the
            // surrounding content.
            composer.p(-314360066)
            val scaleMode = x_2.d
            val fitScaleMode = VastAdRendering.controlToggleButton(0L, 0L, 0L, U.a_2.a_3.a, null, scaleMode, q0.b_2.a(2131231439, composer), q0.b_2.a(2131231440, composer), composer, 152592384, 559)
            composer.A()
            val sharer: a_2 = VideoContainerComposables.Content
            composer.p(1756131298)
            val composable = f_2.b(composer, -1279825651, ContentWrapper(sharer))
            composer.A()
            // changedFlags is shifted left by 3 so the modifier's bits land in the second argument
            // slot, next to the fixed bits for the other arguments.
            val mask = changedFlags shl 3 and 112 or 102457728
            val controlsContent = callbacks
            VastAdRendering.VastAd(state, modifier, alignment, fitScaleMode, null, null, null, handlers, null, null, composable, controlsContent, composer, mask, 512)
        } else {
            composer.w()
        }
    }
}
