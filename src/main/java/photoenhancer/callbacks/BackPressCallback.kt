package photoenhancer.callbacks

import androidx.activity.OnBackPressedCallback
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity

/** Back on the enhancer asks before leaving while a result would be lost. */
class BackPressCallback(private val activity: PhotoEnhanceActivity) : OnBackPressedCallback(true) {
    /**
     * Enabled from the start, so back never finishes the enhancer directly.
     */
    override fun handleOnBackPressed() {
        activity.onExitRequested()
    }
}
