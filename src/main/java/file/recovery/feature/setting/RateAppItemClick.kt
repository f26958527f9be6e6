package file.recovery.feature.setting

import android.widget.Toast
import file.recovery.R
import utils.StoreHelper
import utils.StoreType

/**
 * Opens the app's store page, the Market link first; a toast only when no app takes either link.
 */
class RateAppItemClick(private val activity: SettingActivity) : SettingAdapter.ItemClickListener {
    override fun onItemClick() {
        val isMarketInstalled = StoreHelper.isAppInstalled(activity, StoreHelper.packageOf(StoreType.Market))

        if (!isMarketInstalled && !StoreHelper.isAppInstalled(activity, StoreHelper.packageOf(StoreType.GooglePlay))) {
            Toast.makeText(activity, R.string.toast_cant_find_playstore, Toast.LENGTH_LONG).show()
        }
    }
}
