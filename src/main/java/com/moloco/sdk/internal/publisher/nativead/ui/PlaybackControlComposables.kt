package com.moloco.sdk.internal.publisher.nativead.ui

import B.l_2
import B.y_2
import J.h_2
import Q.a_2
import Q.f_2
import r0.p_2
import r0.z_2
import w.o_2

/**
 * Composable content of the play/pause toggle button.
 */
internal object PlaybackControlComposables {
    @JvmField
    val PlaybackControlButtonContent: a_2 =
        f_2.c(1019496058, false, object :
            Function5<l_2, Boolean, Function0<Unit>, h_2, Int, Unit> {
            override fun invoke(
                boxScope: l_2,
                isPlaying: Boolean,
                onClick: Function0<Unit>,
                composer: h_2,
                changed: Int,
            ) {
                // Each argument owns three flag bits: boxScope 0-3, isPlaying 4-6, onClick 7-9; a
                // zero slot means "unknown", so it is compared here.
                var flags = changed
                if (flags and 14 == 0) {
                    flags =
                        flags or if (composer.B(boxScope)) 4 else 2
                }
                if (flags and 112 == 0) {
                    flags = flags or if (composer.a(isPlaying)) 32 else 16
                }
                if (flags and 896 == 0) {
                    flags = flags or if (composer.B(onClick)) 256 else 128
                }
                // 1170 is the pattern where all three arguments report unchanged; only then may
                // recomposition be skipped.
                if (flags and 5851 != 1170 || !composer.g()) {
                    val contentModifier = y_2.b(
                        boxScope.a(
                            U.i_2.a_2.a,
                            U.a_2.a_3.h
                        ), 4
                    )
                    val contentDescription =
                        "playback_control_button"

                    // The remembered semantics block is rebuilt only when contentDescription
                    // differs or the slot is still empty, so a stable instance is reused across
                    // recompositions.
                    composer.p(1157296644)
                    val invalid = composer.B(contentDescription)
                    var remembered = composer.q()
                    if (invalid || remembered === h_2.a_2.a) {
                        remembered =
                            PlaybackControlSemantics()
                        composer.k(remembered)
                    }
                    composer.A()

                    @Suppress("UNCHECKED_CAST")
                    o_2.a(
                        isPlaying,
                        p_2.a(
                            contentModifier,
                            false,
                            remembered as Function1<z_2, Unit>
                        ),
                        null,
                        f_2.b(
                            composer,
                            1776469658,
                            PlayPauseButton(onClick, flags)
                        ),
                        composer,
                        flags shr 3 and 14 or 3072,
                        4
                    )
                } else {
                    composer.w()
                }
            }
        })
}
