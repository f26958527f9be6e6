package com.moloco.sdk.internal.publisher.nativead.ui

import J.h_2
import Z.x_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ControlButtons
import c0.c_2

internal class PlayPauseButton(private val onClick: Function0<Unit>, private val flags: Int) :
    Function3<Boolean, h_2, Int, Unit> {
    override fun invoke(isPlaying: Boolean, composer: h_2, changed: Int) {
        val flags: Int
        // Bits 0-3 of changed describe isPlaying; when they are 0 the composer compares it now and
        // records 4 if changed, 2 if equal.
        flags = if (changed and 14 == 0) {
            changed or if (composer.a(isPlaying)) 4 else 2
        } else {
            changed
        }
        // Only a slot value of 18 lets the body be skipped, and then only if the composer reports
        // it may skip; anything else redraws.
        if (flags and 91 != 18 || !composer.g()) {
            val painter: c_2
            // The drawable resource differs by state, so toggling isPlaying swaps the icon.
            painter = if (isPlaying) {
                q0.b_2.a(2131231437, composer)
            } else {
                q0.b_2.a(2131231438, composer)
            }

            ControlButtons.ControlButton(
                painter,
                onClick,
                null,
                false,
                "play/pause",
                x_2.d,
                0L,
                0L,
                null,
                0L,
                composer,
                this.flags shr 3 and 112 or 221192,
                972
            )
        } else {
            composer.w()
        }
    }
}
