package photoenhancer.callbacks

import android.view.View
import android.content.Intent
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import androidx.lifecycle.Observer
import app.model.ProductResult
import app.model.UiStatus
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity
import file.recovery.feature.setting.SettingActivity

/**
 * Observer shared by two screens; [kind] picks the screen: 0 is the enhancer's photo list, where a
 * photo picked from the gallery opens the enhancer, 1 is settings, where the pro details show the
 * pro row.
 */
class ActivityResultHandler(@JvmField val activity: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any kind but 0 is settings; activity must be of the matching type or the cast throws.
        when (kind) {
            0 -> {
                val mainActivity = activity as PhotoEnhanceMainActivity
                // No usable path for the picked photo: nothing opens.
                val file = value as IRecoveryFile? ?: return
                // With no launcher set nothing opens; the enhancer gets the file and "Album" as
                // source.
                mainActivity.activityLauncher?.launch(
                    Intent(mainActivity, PhotoEnhanceActivity::class.java)
                        .putExtra("key_file", file)
                        .putExtra("key_source", "Album")
                )
            }
            else -> {
                val settingActivity = activity as SettingActivity
                // Only SUCCESS shows the pro row; any other value, null included, leaves it as it
                // is and never hides it.
                if ((value as? ProductResult<*, *>)?.status == UiStatus.SUCCESS) {
                    settingActivity.binding.layoutPro.visibility = View.VISIBLE
                }
            }
        }
    }
}
