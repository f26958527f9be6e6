package com.moloco.sdk.internal.publisher.nativead.ui

import B.U_2
import J.h_2
import Q.a_2

internal class CompositionWrapper(private val content: a_2) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, composerChanges: Int) {
        // 2 in the low slot bits means no inputs changed; only then may the body be skipped when
        // the composer allows it.
        if (composerChanges and 11 != 2 || !composer.g()) {
            val layoutContainer = U_2.a(U.i_2.a_2.a)
            // Passes 6 as changed to mark the container argument as static.
            val changed = 6
            content.invoke(layoutContainer, composer, changed)
        } else {
            composer.w()
        }
    }
}
