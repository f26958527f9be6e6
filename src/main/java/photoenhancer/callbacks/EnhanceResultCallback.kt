package photoenhancer.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import app.model.ProductResult
import app.model.UiStatus
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import file.recovery.feature.photoenhancer.activity.SaveSuccessActivity

/** The saved picture (kind 0): once written, the save-success screen shows it. */
class EnhanceResultCallback(private val activity: PhotoEnhanceActivity, private val kind: Int) : Observer<ProductResult<*, *>?> {
    override fun onChanged(value: ProductResult<*, *>?) {
        // Loading, failure and null are ignored; only SUCCESS goes on.
        if (value?.status != UiStatus.SUCCESS) {
            return
        }
        // The result is saved now, so leaving no longer needs asking.
        activity.showExitDialog = false
        val intent = Intent(activity, SaveSuccessActivity::class.java).putExtra("file_details", value.data as android.os.Parcelable?)
        // With no launcher a plain start is used, and no result comes back.
        activity.saveResultLauncher?.launch(intent) ?: activity.startActivity(intent)
    }
}
