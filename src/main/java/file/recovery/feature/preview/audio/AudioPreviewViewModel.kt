package file.recovery.feature.preview.audio

import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.handlers.AudioPreviewDialogFragment
import app.handlers.updateProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the audio preview's MediaPlayer across the dialog's views; the progress loop runs while
 * playing and stops on pause, completion or clearing.
 */
class AudioPreviewViewModel : ViewModel() {
    /**
     * Lives as long as the view model, so playback survives a new dialog view; only onCleared
     * releases it.
     */
    val player = MediaPlayer()
    var isPrepared = false
    var holder: AudioPreviewDialogFragment.DismissHolder? = null
    var progressJob: Job? = null

    /** Whether playback restarts when the dialog comes back to the foreground. */
    var resumeOnForeground = true

    fun startPlayback() {
        // Starting a MediaPlayer before it is prepared is an invalid state.
        if (!isPrepared) {
            return
        }
        player.start()
        resumeOnForeground = true
        holder?.fragment?.binding?.playPauseImage?.isSelected = true
        // The old loop is cancelled so only one loop updates progress.
        progressJob?.cancel(null)
        progressJob = viewModelScope.launch { updateProgress() }
    }

    fun pausePlayback() {
        progressJob?.cancel(null)
        // Pausing a MediaPlayer that is not playing is an invalid state.
        if (isPrepared && player.isPlaying) {
            player.pause()
        }
        holder?.fragment?.binding?.playPauseImage?.isSelected = false
    }

    override fun onCleared() {
        // The loop stops before release so it never reads a released player.
        progressJob?.cancel(null)
        player.release()
    }
}
