/*
 * Opens the language selection screen as a new activity when its settings row is tapped.
 */
package file.recovery.feature.setting

import android.content.Intent
import file.recovery.feature.selectlanguage.SelectLanguageActivity

class LanguageItemClick(private val activity: SettingActivity) : SettingAdapter.ItemClickListener {
    override fun onItemClick() {
        activity.startActivity(Intent(activity, SelectLanguageActivity::class.java))
    }
}
