/*
 * Dispatches one view click to a per-screen handler. The action code chosen at construction
 * decides how target is cast and what is called on it. A target whose type does not match its code
 * throws ClassCastException on click.
 */
package app.dialog

import android.content.pm.ActivityInfo
import android.view.View
import app.handlers.AudioPreviewDialogFragment
import app.purchase.billing.ProUpgradeViewModel
import app.purchase.ui.MonthPricePurchaseFragment
import com.applovin.impl.r1_2
import com.vungle.ads.NativeAd
import file.recovery.feature.preview.video.VideoPreviewActivity
import io.bidmachine.media3.ui.PlayerControlView

/** Click listener shared by several screens; [action] selects what a click does on [target]. */
class DialogActionClickListener(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> (target as RateStarsDialogFragment).dismiss()
            1 -> (target as AudioPreviewDialogFragment).dismissAllowingStateLoss()
            // Forces portrait orientation first, then closes the activity.
            2 -> (target as VideoPreviewActivity).run {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                finish()
            }
            3 -> r1_2.e(target as r1_2, v)
            4 -> NativeAd.b(target as NativeAd, v)
            5 -> {
                val fragment = (target as MonthPricePurchaseFragment)
                // No billing flow starts while productDetails is still null. A missing arguments
                // bundle or scene key gives a blank scene.
                fragment.productDetails?.let {
                    val scene = fragment.arguments?.getString("scene") ?: ""
                    fragment.viewModel.launchBillingFlow(fragment.requireActivity(), it, scene)
                }

            }
            else -> PlayerControlView.e_2.c(target as PlayerControlView.e_2, v)
        }
    }
}
