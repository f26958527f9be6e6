package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import file.recovery.feature.scan.activity.base.BaseScanActivity

/** Kind 13: the recovery screen opened from a scan list has closed; the action stored before the launch runs. */
class ResultForwarder(private val activity: BaseScanActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Runs whatever the result code was; nothing happens when no action was stored.
        activity.pendingResultAction?.invoke()
    }
}
