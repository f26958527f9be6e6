/*
 * When the media is prepared, marks the activity active, sizes the seek bar, fills the time
 * labels, restores the saved position and starts playback. If the view model requested a reset,
 * playback is then paused at once, so the video ends up prepared but not running. Setting isActive
 * here is what lets the progress coroutine keep polling.
 */
package app.videopreview

import android.media.MediaPlayer
import android.widget.VideoView
import file.recovery.feature.preview.video.VideoPreviewActivity
import app.fileutils.FileUtils

class VideoPreparedListener(
    val activity: VideoPreviewActivity,
    val videoView: VideoView
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        activity.isActive = true
        activity.binding.controls.seekBar.max = mp.duration
        activity.binding.controls.tvPosition.text = FileUtils.formatDuration(mp.currentPosition)
        activity.binding.controls.tvDuration.text = FileUtils.formatDuration(mp.duration)
        activity.viewModel.durationMs = mp.duration
        // Restore the last known playback position, if any.
        activity.viewModel.position.value?.let { videoView.seekTo(it) }
        activity.startPlayback()
        activity.updatePlayIcon()
        // The flag is cleared before pausing, so the reset happens on this preparation only.
        if (activity.viewModel.needsReset) {
            activity.viewModel.needsReset = false
            activity.isPaused = true
            activity.pausePlayback()
            activity.updatePlayIcon()
        }
    }
}
