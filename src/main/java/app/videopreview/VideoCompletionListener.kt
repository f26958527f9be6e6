/*
 * When playback completes, marks the activity paused and resets the player, but only if the stored
 * duration equals the last mirrored position.
 */
package app.videopreview

import android.media.MediaPlayer
import file.recovery.feature.preview.video.VideoPreviewActivity

class VideoCompletionListener(
    val activity: VideoPreviewActivity
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        val viewModel = activity.viewModel
        if (viewModel.durationMs == viewModel.position.value) {
            activity.isPaused = true
            activity.resetPlayer()
        }
    }
}
