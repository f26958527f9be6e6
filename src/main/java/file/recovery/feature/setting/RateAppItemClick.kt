package file.recovery.feature.setting

import android.widget.Toast
import file.recovery.R
import utils.StoreHelper
import utils.StoreType

/**
 * Shows a toast only when neither the Market nor the Google Play store package is installed.
 */
class RateAppItemClick(private val activity: SettingActivity) : SettingAdapter.ItemClickListener {
    override fun onItemClick() {
        val isMarketInstalled = StoreHelper.isAppInstalled(activity, StoreHelper.packageOf(StoreType.Market))

        if (!isMarketInstalled && !StoreHelper.isAppInstalled(activity, StoreHelper.packageOf(StoreType.GooglePlay))) {
            Toast.makeText(activity, R.string.toast_cant_find_playstore, Toast.LENGTH_LONG).show()
        }
    }
}
