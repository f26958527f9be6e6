package app.handlers

import app.fileutils.FileUtils

class AudioProgressUpdate(val fragment: AudioPreviewDialogFragment, val progress: Int) {

    fun update() {
        if (fragment.canShowAd()) {
            fragment.binding.tvProgress.text = FileUtils.formatDuration(progress)
            fragment.binding.seekBar.progress = progress
            return
        }
        // Playback finished: reset the player and the progress views.
        val model = fragment.viewModel
        // Cleared first so playback does not restart when the screen returns to the foreground.
        model.resumeOnForeground = false
        // seekTo is only called on a prepared player, since seeking an unprepared MediaPlayer is
        // an illegal state.
        if (model.isPrepared) {
            model.mediaPlayer.seekTo(0)
        }
        fragment.viewModel.pause()
        fragment.binding.btnPlay.isSelected = false
        fragment.binding.seekBar.progress = 0
        fragment.binding.tvProgress.text = FileUtils.formatDuration(0)
    }
}
