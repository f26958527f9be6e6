package ads.admob

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velvotra.core.b_2
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import file.recovery.feature.photoenhancer.activity.SaveSuccessActivity

/**
 * Kind 4: the save-success screen's answer to the enhancer; an OK answer closes the enhancer with
 * RESULT_OK. Kind 5: the save-success screen's native ad is loaded and shows in its ad slot, which
 * hides when the ad can't show or closes.
 */
class AdLoadCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult>, b_2.i_2 {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancelled screen, leaves the enhancer open.
        if (result.resultCode == Activity.RESULT_OK) {
            val activity = target as PhotoEnhanceActivity
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun onNativeAdLoaded() {
        // A null bannerAd skips the show entirely, and the slot keeps whatever visibility it had.
        val activity = target as SaveSuccessActivity
        val container = activity.binding.adContainer
        activity.bannerAd?.a(container, object : b_2.p_2 {
            override fun onAdShowed() {
                // The slot becomes visible only once the ad actually shows.
                container.visibility = View.VISIBLE
            }

            override fun a() {
                container.visibility = View.GONE
            }
        })
    }
}
