/*
 * Runs once async preparation started in setupViews finishes. It marks the view model prepared,
 * which enables seeking, the position check in canShowAd and the progress loop. It sets the seek
 * bar max to the duration in ms, so progress, seekTo and the 3200 ms limit share units. It then
 * fills the position and duration texts and starts playback.
 */
package app.handlers

import android.media.MediaPlayer
import app.fileutils.FileUtils
import file.recovery.feature.preview.audio.AudioPreviewViewModel

class PlayerPreparedListener(
    private val viewModel: AudioPreviewViewModel,
    private val fragmentRef: AudioPreviewDialogFragment.DismissHolder
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        viewModel.isPrepared = true

        val fragment = fragmentRef.fragment

        val binding = fragment.binding
        binding!!.progressSeekBar.max = player.duration

        // Set initial position and duration text
        val binding2 = fragment.binding
        binding2!!.positionText.text = FileUtils.formatDuration(player.currentPosition)
        val binding3 = fragment.binding
        binding3!!.durationText.text = FileUtils.formatDuration(player.duration)

        fragment.viewModel.startPlayback()
    }
}
