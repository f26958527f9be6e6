/*
 * Builds the VAST ad body for a VideoContainer and renders it with VastAdRendering.VastAd. The
 * nullable AdCallbacks fills all three AdRenderContent slots. A control button comes from
 * controlToggleButton, and VideoContainerComposables.Content is wrapped in a ContentWrapper. Each
 * of these two values is built inside its own replaceable group. The change mask passed to VastAd
 * is derived from the changedFlags that VastAdHost computed.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.moloco.sdk.internal.publisher.nativead.AdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.AdRenderContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContentWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdRendering

internal class VastAdContent(private val container: VideoContainer, private val adState: AdCallbacks?, private val modifier: Modifier, private val callbacks: V6.b_2, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composerChanges: Int) {
        if (composerChanges and 11 != 2 || !composer.skipping) {
            val state = container.ad
            // Despite the name, this holds ContentScale.Fit, and it is passed as VastAd's third
            // argument.
            val alignment = ContentScale.Fit
            // The same value goes in all three positions, so a null adState leaves all three null.
            val handlers = AdRenderContent(adState, adState, adState)
            composer.startReplaceableGroup(-314360066)
            val scaleMode = ContentScale.FillWidth
            // The value returned here, named fitScaleMode, is passed to VastAd as its fourth
            // argument.
            val fitScaleMode = VastAdRendering.controlToggleButton(0L, 0L, 0L, Alignment.TopStart, null, scaleMode, q0.b_2.a(2131231439, composer), q0.b_2.a(2131231440, composer), composer, 152592384, 559)
            composer.endReplaceableGroup()
            val sharer: ComposableLambda = VideoContainerComposables.Content
            composer.startReplaceableGroup(1756131298)
            // The ContentWrapper around VideoContainerComposables.Content becomes VastAd's
            // eleventh argument.
            val composable = composableLambda(composer, -1279825651, true, ContentWrapper(sharer))
            composer.endReplaceableGroup()
            // changedFlags shl 3 and 112 lifts the host's modifier bits from mask 14 to mask 112,
            // so 4 becomes 32, before the fixed bits 102457728 are ORed in.
            val mask = changedFlags shl 3 and 112 or 102457728
            val controlsContent = callbacks
            VastAdRendering.VastAd(state, modifier, alignment, fitScaleMode, null, null, null, handlers, null, null, composable, controlsContent, composer, mask, 512)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
