package photoenhancer.callbacks

import android.os.Bundle
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity

/** The exit dialog's answer (kind 0): "result_exit" leaves the enhancer, any other answer stays. */
class ExitResultHandler(private val activity: PhotoEnhanceActivity, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Both dialogs use request key "result_ok", so the value decides.
        if (bundle.getString("result_key") == "result_exit") {
            activity.finish()
        }
    }
}
