/*
 * Wraps a composable lambda as a (Composer, Int) function that invokes it with a fill-max-size
 * modifier, or skips its group when there is nothing to redraw.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

internal class CompositionWrapper(private val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composerChanges: Int) {
        // Mask 11 keeps bits 1, 2 and 8; the content is skipped only when they equal 2 and the
        // composer is skipping.
        if (composerChanges and 11 != 2 || !composer.skipping) {
            val layoutContainer = Modifier.fillMaxSize()
            val changed = 6
            content.invoke(layoutContainer, composer, changed)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
