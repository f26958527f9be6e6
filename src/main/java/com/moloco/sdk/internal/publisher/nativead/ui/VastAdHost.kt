package com.moloco.sdk.internal.publisher.nativead.ui

import J.h_2
import Q.f_2
import U.i_2
import com.moloco.sdk.internal.publisher.nativead.AdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig

internal class VastAdHost(private val renderer: AdRenderConfig, private val container: VideoContainer, private val adState: AdCallbacks?, private val callbacks: V6.b_2) : Function3<i_2, h_2, Int, Unit> {
    override fun invoke(modifier: i_2, composer: h_2, composerChanges: Int) {
        var composerChanges = composerChanges
        // Only the modifier's slot (bits 0-3) is checked; 4 means changed, 2 unchanged.
        if (composerChanges and 14 == 0) {
            composerChanges = composerChanges or if (composer.B(modifier)) 4 else 2
        }
        if (composerChanges and 91 != 18 || !composer.g()) {
            val controlsContent = callbacks
            val videoState = container
            val adState = adState
            // The host's composerChanges go to VastAdContent so it can forward the modifier's
            // change bits.
            renderer.Content(f_2.b(composer, 1035844210, VastAdContent(videoState, adState, modifier, controlsContent, composerChanges)), composer, 6)
        } else {
            composer.w()
        }
    }
}
