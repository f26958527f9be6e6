/*
 * Hands sharing of the app to StoreHelper when its settings row is tapped.
 */
package file.recovery.feature.setting

import utils.StoreHelper

class ShareAppItemClick(private val activity: SettingActivity) : SettingAdapter.ItemClickListener {
    override fun onItemClick() {
        StoreHelper.shareApp(activity)
    }
}
