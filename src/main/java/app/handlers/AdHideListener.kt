/*
 * Implements p_2 for the audio preview dialog: a() hides the dialog's ad container, and onAdShowed
 * does nothing.
 */
package app.handlers

import android.view.View
import com.velvotra.core.b_2.p_2

class AdHideListener(
    private val fragment: AudioPreviewDialogFragment
) : p_2 {

    override fun a() {
        fragment.adContainer?.visibility = View.GONE
    }

    override fun onAdShowed() {
        // no-op
    }
}
