package app.preview.listener

import android.view.View
import com.velvotra.core.b_2
import file.recovery.feature.preview.PicturePreviewActivity

/**
 * Ad callback that hides the ad container view of [PicturePreviewActivity].
 */
class HideAdViewListener(
    private val activity: PicturePreviewActivity,
) : b_2.p_2 {

    override fun onAdShowed() {
        // No-op
    }

    /**
     * Hides the container rather than removing it, so the layout keeps its place.
     */
    override fun a() {
        activity.adContainer?.visibility = View.GONE
    }
}
