/*
 * Opens the privacy policy web page through an ACTION_VIEW intent, so whichever app handles web
 * links shows it, when its row is tapped.
 */
package file.recovery.feature.setting

import android.content.Intent
import android.net.Uri
import android.util.Log

class PrivacyPolicyItemClick(private val activity: SettingActivity) : SettingAdapter.ItemClickListener {
    override fun onItemClick() {
        Log.d("SettingActivity", "OnItemClick:Privacy Policy")
        val intent = Intent("android.intent.action.VIEW").apply {
            data = Uri.parse("https://apps.example/filerecovery/privacypolicy.html")
        }
        activity.startActivity(intent)
    }
}
