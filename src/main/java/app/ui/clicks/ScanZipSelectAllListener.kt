package app.ui.clicks

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity

/**
 * Click listener shared by several views, chosen by kind. Kind 2: the home screen's "Go premium"
 * bar opens the paywall. Kind 10: the layer over a media grid cell hands the tap to its row, so the
 * list's item click runs.
 */
class ScanZipSelectAllListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Other kinds do nothing.
        when (kind) {
            2 -> {
                val activity = target as MainActivity
                // The "scene" extra tells the paywall which entry opened it: PremiumBar here, and
                // TitleBar for the title-bar button.
                activity.startActivity(Intent(activity, ProUpgradeActivity::class.java).putExtra("scene", "PremiumBar"))
            }
            // performClick also plays the row's click sound and sends its accessibility event.
            10 -> (target as BaseViewHolder).itemView.performClick()
        }
    }
}
