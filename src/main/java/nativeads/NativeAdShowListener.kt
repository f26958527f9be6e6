package nativeads

import android.view.View
import com.velvotra.core.b_2
import file.recovery.feature.recovery.activity.RecoveryFileActivity

/** Show callback of the recovery screen's native ad: a failed show hides the ad container. */
class NativeAdShowListener(private val activity: RecoveryFileActivity) : b_2.p_2 {
    override fun onAdShowed() {
    }

    override fun a() {
        // A null container is skipped by the safe call.
        activity.adContainer?.visibility = View.GONE
    }
}
