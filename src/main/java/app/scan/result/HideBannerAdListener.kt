/*
 * Acts as an ad-show callback that hides the activity's ad container once the ad is dismissed, if
 * the container exists.
 */
package app.scan.result

import android.view.View
import com.velvotra.core.AdsManager
import file.recovery.feature.scan.activity.base.BaseScanActivity

class HideBannerAdListener(private val activity: BaseScanActivity) : AdsManager.AdShowCallback {
    override fun onAdDismissed() {
        val adHandle = activity.adContainerView
        adHandle?.visibility = View.GONE
    }

    /**
     * Nothing is done when the ad is shown.
     */
    override fun onAdShowed() {
    }
}
