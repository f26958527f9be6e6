package photoenhancer.callbacks

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import file.recovery.feature.photoenhancer.activity.SaveSuccessActivity

/** Back on the save-success screen closes it with RESULT_OK, as the photo is saved. */
class SaveBackPressCallback(private val activity: SaveSuccessActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Set before finish, since only a result set beforehand reaches the caller.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
