package app.callbacks

import ads.mediation.AdLayout
import app.handlers.AdHideListener
import app.handlers.AudioPreviewDialogFragment
import com.velvotra.core.b_2

/**
 * Native ad load listener of the preview screens; [kind] 2 is the audio preview dialog, whose
 * banner goes into its ad container once loaded and ready.
 */
class AdListenerAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : b_2.i_2 {

    override fun onNativeAdLoaded() {
        // kind is not checked. target must be an AudioPreviewDialogFragment.
        val fragment = target as AudioPreviewDialogFragment
        val banner = fragment.adBanner ?: return
        val container = fragment.adContainer ?: return
        // A missing banner or container ends the call quietly. Otherwise the ad is shown only when
        // banner.a() is true.
        if (banner.a()) {
            banner.b(container, AdLayout(2131558915), "N_ScanGroupByFolderPage", AdHideListener(fragment))
        }
    }
}
