/*
 * Polls every 50 ms while the player is prepared and launches an AudioProgressUpdate in the
 * dialog's lifecycle scope with the current position. Once isPrepared is false, it cancels its own
 * coroutine and returns. A null holder skips the update but keeps the loop polling.
 */
package app.handlers

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.fileutils.FileUtils
import file.recovery.feature.preview.audio.AudioPreviewViewModel
import kotlinx.coroutines.delay

suspend fun AudioPreviewViewModel.updateProgress() {

    // The Int.MAX_VALUE bound allows about 2.1 billion ticks, roughly 3.4 years at 50 ms each, so
    // in practice only the isPrepared check ends the loop.
    for (i in 0 until Int.MAX_VALUE) {

        if (!isPrepared) {
            currentCoroutineContext().cancel(null)
            return
        } else {
            delay(50L)
            holder?.let {
                val currentPosition = player.currentPosition
                val fragment = it.fragment
                // Past the free limit with monetization off, the update rewinds and pauses instead.
                fragment.lifecycleScope.launch { AudioProgressUpdate(fragment, currentPosition).update() }
            }
        }
    }
}
