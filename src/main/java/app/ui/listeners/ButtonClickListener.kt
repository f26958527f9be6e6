package app.ui.listeners

import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.handlers.AudioPreviewDialogFragment
import file.recovery.feature.preview.video.VideoPreviewActivity
import file.recovery.feature.scan.activity.base.BaseScanActivity

// Shared click listener; `action` selects which screen's handler runs on `target`.
class ButtonClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    /**
     * The target is cast to the type its action expects, so a target of another type throws
     * ClassCastException. An action with no branch here does nothing.
     */
    override fun onClick(view: View?) {
        when (action) {
            // The storage-permission confirm dialog's cancel button: the home screen closes.
            1 -> {
                val dialog = target as DialogFragment
                // The result is set before dismiss, with "result_cancel" under request key
                // "result_ok", so the listener sees a cancel.
                dialog.setFragmentResult("result_ok", bundleOf("result_key" to "result_cancel"))
                dialog.dismiss()
            }
            4 -> {
                // Audio preview play/pause: past the free limit with monetization off, playback
                // rewinds instead of going on.
                val fragment = target as AudioPreviewDialogFragment
                val viewModel = fragment.viewModel
                // Pause only when the player is both prepared and playing; any other state treats
                // the tap as a play request.
                if (viewModel.isPrepared && viewModel.player.isPlaying) {
                    viewModel.pausePlayback()
                } else if (fragment.canShowAd()) {
                    viewModel.startPlayback()
                } else {
                    fragment.resetPlayback()
                }
            }
            // A scan list's Recover button.
            8 -> (target as BaseScanActivity).recoverSelected()
            5 -> {
                // Video preview fullscreen toggle: landscape is fullscreen, portrait is not.
                val activity = target as VideoPreviewActivity
                // Each tap flips the requested orientation, which can re-create the activity
                // unless it handles the configuration change itself.
                activity.requestedOrientation = if (activity.isLandscape()) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
    }
}
