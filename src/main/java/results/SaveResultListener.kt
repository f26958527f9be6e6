package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import file.recovery.feature.photoenhancer.activity.SaveSuccessActivity

/** The save-success screen's launcher (kind 1): a screen that came back OK closes it with RESULT_OK too. */
class SaveResultListener(private val activity: SaveSuccessActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the save-success screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            // Passing OK on lets the screen that launched this one see success as well.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
