/*
 * Hosts the VAST ad inside renderer.Content. For a given modifier it records whether the modifier
 * changed. It then passes a composableLambda holding a VastAdContent built from the container,
 * AdCallbacks, modifier, callbacks and those flags. When nothing changed and the composer is
 * skipping, it skips its group.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.moloco.sdk.internal.publisher.nativead.AdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig

internal class VastAdHost(private val renderer: AdRenderConfig, private val container: VideoContainer, private val adState: AdCallbacks?, private val callbacks: V6.b_2) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, composerChanges: Int) {
        var composerChanges = composerChanges
        // An empty mask-14 slot is filled by asking the composer about the modifier: 4 if it
        // changed, 2 if not. VastAdContent later shifts these bits for VastAd.
        if (composerChanges and 14 == 0) {
            composerChanges = composerChanges or if (composer.changed(modifier)) 4 else 2
        }
        // Example: flags 18 masked with 91 gives 18, so the ad is skipped only if the composer is
        // also skipping.
        if (composerChanges and 91 != 18 || !composer.skipping) {
            val controlsContent = callbacks
            val videoState = container
            val adState = adState
            renderer.Content(composableLambda(composer, 1035844210, true, VastAdContent(videoState, adState, modifier, controlsContent, composerChanges)), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
