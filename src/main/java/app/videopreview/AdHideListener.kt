package app.videopreview

import android.view.View
import com.velvotra.core.AdsManager
import file.recovery.feature.preview.video.VideoPreviewActivity

class AdHideListener(
    val activity: VideoPreviewActivity
) : AdsManager.AdShowCallback {

    /**
     * A null container is skipped, so an ad that fails to show before the container exists does
     * nothing.
     */
    override fun onAdDismissed() {
        activity.adContainer?.setVisibility(View.GONE)
    }

    override fun onAdShowed() {
    }
}
