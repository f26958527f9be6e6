package app.ui.clicks

import android.content.Intent
import android.view.View
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity

/** Title-bar clicks chosen by kind. Kind 2: the home screen's title-bar button opens the paywall. */
class ScanZipNavigationListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val activity = target as MainActivity
                activity.startActivity(Intent(activity, ProUpgradeActivity::class.java).putExtra("scene", "TitleBar"))
            }
        }
    }
}
