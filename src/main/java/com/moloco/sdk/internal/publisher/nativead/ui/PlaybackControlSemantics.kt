package com.moloco.sdk.internal.publisher.nativead.ui

import r0.w_2
import r0.z_2

/**
 * Applies the same "playback_control_button" string through two semantics calls on the node it
 * receives.
 */
internal class PlaybackControlSemantics : Function1<z_2, Unit> {
    override fun invoke(semantics: z_2) {
        w_2.a(semantics, "playback_control_button")
        w_2.c(semantics, "playback_control_button")
    }
}
