package app.handlers

import android.media.MediaPlayer
import android.widget.Toast
import file.recovery.R

/** A file the player can't decode shows a message and closes the audio preview. */
class PlayerErrorListener(
    private val fragmentRef: AudioPreviewDialogFragment.DismissHolder
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Toast.makeText(fragmentRef.fragment.requireContext(), R.string.file_open_failed, Toast.LENGTH_SHORT).show()
        fragmentRef.dismiss()
        // Returning true marks the error handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true
    }
}
