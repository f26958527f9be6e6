package app.ui.clicks

import android.content.Intent
import android.view.View
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.widget.MediaRankLayout

/**
 * Clicks chosen by kind. Kind 2: the home screen's title-bar button opens the paywall. Kind 7: a tap
 * on the second preview of a MediaRankLayout opens the file at index 1.
 */
class ScanZipNavigationListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds other than 2 and 7 do nothing.
        when (kind) {
            2 -> {
                val activity = target as MainActivity
                activity.startActivity(Intent(activity, ProUpgradeActivity::class.java).putExtra("scene", "TitleBar"))
            }
            // The index is zero-based, so 1 is the second preview; a null listener ignores the
            // tap.
            7 -> (target as MediaRankLayout).onItemClickListener?.onItemClick(1)
        }
    }
}
