package photoenhancer.callbacks

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.model.ProductResult
import app.model.UiStatus
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity
import file.recovery.feature.setting.SettingActivity

/**
 * Observer shared by two screens; [kind] picks the screen: 0 is the enhancer's photo list, whose
 * load result closes the loading dialog, 1 is settings, where the pro details show the pro row.
 */
class ActivityResultHandler(@JvmField val activity: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val mainActivity = activity as PhotoEnhanceMainActivity
                (mainActivity.supportFragmentManager.findFragmentByTag("LoadingDataDialogFragment") as? DialogFragment)
                    ?.dismissAllowingStateLoss()
            }
            else -> {
                val settingActivity = activity as SettingActivity
                if ((value as? ProductResult<*, *>)?.status == UiStatus.SUCCESS) {
                    settingActivity.binding.layoutPro.visibility = View.VISIBLE
                }
            }
        }
    }
}
