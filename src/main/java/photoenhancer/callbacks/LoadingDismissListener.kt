package photoenhancer.callbacks

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity

/** The loading dialog's "result_ok" (kind 0): the pictures are loaded, so the dialog closes. */
class LoadingDismissListener(private val activity: PhotoEnhanceMainActivity, private val kind: Int) : (String, Bundle) -> Unit {
    /**
     * Nothing happens if the dialog is gone; state loss is allowed so this works after state is
     * saved.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        (activity.supportFragmentManager.findFragmentByTag("LoadingDataDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
