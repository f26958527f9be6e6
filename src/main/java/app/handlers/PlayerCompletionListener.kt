/*
 * When playback ends, stops the view model's progress job, marks play/pause unselected and moves
 * the seek bar to the full duration, which is also the max set on preparation.
 */
package app.handlers

import android.media.MediaPlayer
import file.recovery.feature.preview.audio.AudioPreviewViewModel

class PlayerCompletionListener(
    private val viewModel: AudioPreviewViewModel,
    private val fragmentRef: AudioPreviewDialogFragment.DismissHolder
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {

        viewModel.progressJob?.cancel(null)

        val finalDuration = mp.duration

        val fragment = fragmentRef.fragment

        val binding = fragment.binding
        binding!!.playPauseImage.isSelected = false
        val binding2 = fragment.binding
        binding2!!.progressSeekBar.progress = finalDuration
    }
}
