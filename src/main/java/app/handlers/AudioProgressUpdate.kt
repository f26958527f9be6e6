/*
 * Applies one playback-progress value to an audio preview dialog: while canShowAd() is true it
 * moves the position text and seek bar to that value; otherwise it rewinds, pauses and zeroes the
 * views.
 */
package app.handlers

import app.fileutils.FileUtils

class AudioProgressUpdate(val fragment: AudioPreviewDialogFragment, val progress: Int) {

    /**
     * Every branch dereferences binding with !!, so update must only run while the dialog's view
     * binding exists.
     */
    fun update() {
        if (fragment.canShowAd()) {
            fragment.binding!!.positionText.text = FileUtils.formatDuration(progress)
            fragment.binding!!.progressSeekBar.progress = progress
            return
        }
        // Playback finished: reset the player and the progress views.
        val model = fragment.viewModel
        model.resumeOnForeground = false
        // Seeking happens only on a prepared player; an unprepared one is left as is but still
        // paused.
        if (model.isPrepared) {
            model.player.seekTo(0)
        }
        fragment.viewModel.pausePlayback()
        fragment.binding!!.playPauseImage.isSelected = false
        fragment.binding!!.progressSeekBar.progress = 0
        fragment.binding!!.positionText.text = FileUtils.formatDuration(0)
    }
}
