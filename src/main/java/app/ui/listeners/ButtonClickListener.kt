package app.ui.listeners

import android.content.pm.ActivityInfo
import android.view.View
import app.handlers.AudioPreviewDialogFragment
import file.recovery.feature.preview.video.VideoPreviewActivity

// Shared click listener; `action` selects which screen's handler runs on `target`.
class ButtonClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            4 -> {
                // Audio preview play/pause: past the free limit with monetization off, playback
                // rewinds instead of going on.
                val fragment = target as AudioPreviewDialogFragment
                val viewModel = fragment.viewModel
                if (viewModel.isPrepared && viewModel.player.isPlaying) {
                    viewModel.pausePlayback()
                } else if (fragment.canShowAd()) {
                    viewModel.startPlayback()
                } else {
                    fragment.resetPlayback()
                }
            }
            5 -> {
                // Video preview fullscreen toggle: landscape is fullscreen, portrait is not.
                val activity = target as VideoPreviewActivity
                activity.requestedOrientation = if (activity.isLandscape()) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
    }
}
