/*
 * Polls the preview player every 50 ms and copies its position into the position label and the
 * view model. When seeking is not allowed, it flags the view model for a reset and switches back
 * to portrait. It then shows an upgrade dialog if none is tagged yet and the activity is at least
 * CREATED, and resets the player. The loop ends once the activity reports itself inactive.
 */
package app.videopreview

import androidx.lifecycle.Lifecycle
import file.recovery.feature.preview.video.VideoPreviewActivity
import app.fileutils.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import upgrade.UpgradeDialogFragment

suspend fun CoroutineScope.updatePlayProgress(activity: VideoPreviewActivity) {
    repeat(Int.MAX_VALUE) {
        // Stop updating once the player is no longer active.
        if (!activity.isActive) {
            // cancel() cancels the whole calling scope, not only this loop, before the return.
            cancel()
            return
        }

        delay(50L)
        if (activity.isSeekAllowed()) {
            val currentPosition = activity.binding.videoView.currentPosition
            activity.binding.controls.tvPosition.text = FileUtils.formatDuration(
                currentPosition
            )
            activity.viewModel.position.value = currentPosition
        } else {
            activity.viewModel.needsReset = true
            if (activity.isLandscape()) {
                activity.setRequestedOrientation(1)
            }
            if (activity.lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0 &&
                activity.supportFragmentManager.findFragmentByTag("UpgradeDialogFragment") == null
            ) {
                val dialog = UpgradeDialogFragment()
                if (!dialog.isAdded) {
                    dialog.show(activity.supportFragmentManager, "UpgradeDialogFragment")
                }
            }
            activity.resetPlayer()
        }
    }
}
