/*
 * Defines one shared composable that places the play/pause control at the bottom centre of a
 * BoxScope with 4dp padding. It attaches accessibility semantics and passes isPlaying, that
 * modifier and a PlayPauseButton built from onClick to o_2.a. It first folds the composer's change
 * checks for its three parameters into one flags value, then renders or skips its group. The
 * semantics block is cached in the composer's remembered value, so recompositions reuse one
 * instance.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import w.o_2

/**
 * Composable content of the play/pause toggle button.
 */
internal object PlaybackControlComposables {
    @JvmField
    val PlaybackControlButtonContent: ComposableLambda =
        composableLambdaInstance(1019496058, false, object :
            Function5<BoxScope, Boolean, Function0<Unit>, Composer, Int, Unit> {
            override fun invoke(
                boxScope: BoxScope,
                isPlaying: Boolean,
                onClick: Function0<Unit>,
                composer: Composer,
                changed: Int,
            ) {
                // Each parameter has its own slot: boxScope under mask 14 (4 or 2), isPlaying
                // under 112 (32 or 16), onClick under 896 (256 or 128). The composer is asked only
                // when the incoming changed value left that slot empty.
                var flags = changed
                if (flags and 14 == 0) {
                    flags =
                        flags or if (composer.changed(boxScope)) 4 else 2
                }
                if (flags and 112 == 0) {
                    flags = flags or if (composer.changed(isPlaying)) 32 else 16
                }
                if (flags and 896 == 0) {
                    flags = flags or if (composer.changed(onClick)) 256 else 128
                }
                // Example: all three parameters unchanged gives 2 + 16 + 128 = 146. With bit 1024
                // also set in changed, flags is 1170, and 1170 and 5851 is 1170, so a skipping
                // composer skips.
                if (flags and 5851 != 1170 || !composer.skipping) {
                    val contentModifier = with(boxScope) {
                        Modifier.align(
                            Alignment.BottomCenter
                        )
                    }.padding(4.dp)
                    val contentDescription =
                        "playback_control_button"

                    // This group, keyed on contentDescription, holds a PlaybackControlSemantics. A
                    // new one is built and stored only when the composer reports the string
                    // changed or the slot is still Composer.Empty.
                    composer.startReplaceableGroup(1157296644)
                    val invalid = composer.changed(contentDescription)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered =
                            PlaybackControlSemantics()
                        composer.updateRememberedValue(remembered)
                    }
                    // The group is ended on both paths, whether or not a new value was stored, so
                    // its start and end stay balanced.
                    composer.endReplaceableGroup()

                    // The cast is unchecked because rememberedValue returns Any. flags shr 3 and
                    // 14 moves isPlaying's bits from mask 112 down to mask 14, so 32 becomes 4,
                    // and 3072 is ORed in.
                    @Suppress("UNCHECKED_CAST")
                    o_2.a(
                        isPlaying,
                        contentModifier.semantics(
                            false,
                            remembered as Function1<SemanticsPropertyReceiver, Unit>
                        ),
                        null,
                        composableLambda(
                            composer,
                            1776469658,
                            true,
                            PlayPauseButton(onClick, flags)
                        ),
                        composer,
                        flags shr 3 and 14 or 3072,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        })
}
