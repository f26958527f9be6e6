package launch

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity

/** The enhancer's enhance-result launcher (kind 2): a screen that came back OK lets the enhance run. */
class LaunchResultCallback(private val activity: PhotoEnhanceActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result, such as cancel, does nothing. The kind is not read.
        if (result.resultCode == Activity.RESULT_OK) {
            // performClick runs the button's own handler, so the enhance takes the same path as a
            // tap.
            activity.binding.enhanceButton.performClick()
        }
    }
}
