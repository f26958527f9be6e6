package listener

import android.view.View
import com.velvotra.core.b_2
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

/** Banner of a group-by-folder screen (kind 13): once loaded it is shown in the screen's ad container. */
class BannerCallback(val activity: BaseScanGroupByFolderActivity, val kind: Int) : b_2.i_2 {
    override fun onNativeAdLoaded() {
        // When the screen has no ad container, nothing is shown.
        val container = activity.adContainerView ?: return
        // When no ad handle is set, nothing happens.
        activity.adHandle?.a(container, object : b_2.p_2 {
            override fun onAdShowed() {}

            override fun a() {
                // GONE, so the ended ad leaves no empty space behind.
                container.visibility = View.GONE
            }
        })
    }
}
