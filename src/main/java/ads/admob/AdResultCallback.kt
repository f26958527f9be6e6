package ads.admob

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import file.recovery.feature.scan.activity.base.BaseScanActivity

/** Kind 21: the paywall opened from a scan list returned paid; the scan result is fetched again. */
class AdResultCallback(private val activity: BaseScanActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only a paid (OK) return refreshes the scan. Cancelling the paywall leaves the list as it
        // is. kind is not read.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.refreshScan()
        }
    }
}
