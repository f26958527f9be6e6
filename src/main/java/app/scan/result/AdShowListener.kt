/*
 * Implements a callback interface whose onAdShowed does nothing and whose a() hides the activity's
 * ad container.
 */
package app.scan.result

import android.view.View
import com.velvotra.core.b_2
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

class AdShowListener(val activity: BaseScanGroupByFolderActivity) :
    b_2.p_2 {
    override fun onAdShowed() {
    }

    override fun a() {
        activity.adContainerView?.visibility = View.GONE
    }
}
