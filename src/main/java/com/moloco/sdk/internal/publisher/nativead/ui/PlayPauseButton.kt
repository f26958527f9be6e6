/*
 * Draws the play/pause control for a given playing state. It picks one of two images from
 * isPlaying and passes that painter, with the click callback captured at construction, to
 * ControlButtons.ControlButton. When the change flags show nothing relevant changed and the
 * composer is skipping, the group is skipped.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ControlButtons

internal class PlayPauseButton(private val onClick: Function0<Unit>, private val flags: Int) :
    Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(isPlaying: Boolean, composer: Composer, changed: Int) {
        val flags: Int
        // If no bit under mask 14 is set, the composer is asked whether isPlaying changed, adding
        // 4 if it did and 2 if not.
        flags = if (changed and 14 == 0) {
            changed or if (composer.changed(isPlaying)) 4 else 2
        } else {
            changed
        }
        // Example: changed 16 with isPlaying unchanged gives flags 18, and 18 and 91 is 18, so a
        // skipping composer skips the button.
        if (flags and 91 != 18 || !composer.skipping) {
            val painter: Painter
            painter = if (isPlaying) {
                q0.b_2.a(2131231437, composer)
            } else {
                q0.b_2.a(2131231438, composer)
            }

            // The changed mask below uses the constructor's flags field, not the local flags
            // computed above, which shadows it.
            ControlButtons.ControlButton(
                painter,
                onClick,
                null,
                false,
                "play/pause",
                ContentScale.FillWidth,
                0L,
                0L,
                null,
                0L,
                composer,
                this.flags shr 3 and 112 or 221192,
                972
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
