/*
 * Routes a two-argument function call to one of two handlers, picked by id. With id 0 the
 * arguments are a request key and a result Bundle, and the owning activity is finished when that
 * Bundle's result_key equals result_cancel. Any other id reads the arguments as a Moloco rewarded
 * interstitial ad and an optional creation error. Failures go to the loader's callback; otherwise
 * the ad is stored and its load is started. The target must be the type the id expects, or the
 * cast fails.
 */
package app.scan.result

import android.os.Bundle
import ads.moloco.MolocoRewardedLoader
import com.google.android.gms.ads.AdError
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAd
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity

// id selects which callback this instance handles
class ScanCallbackAdapter(val target: Any, val id: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val owner = target
        when (id) {
            0 -> {
                val requestKey = p1 as String
                val result = p2 as Bundle
                val position = BaseScanGroupByFolderActivity.DEFAULT_INDEX
                // Any other result_key value, or none at all, leaves the activity open.
                if (result.getString("result_key") == "result_cancel") {
                    (owner as BaseScanGroupByFolderActivity).finish()
                }
            }

            else -> {
                // These casts throw ClassCastException when the arguments don't match the types
                // this branch expects; the nullable casts still accept null.
                val ad = p1 as RewardedInterstitialAd?
                val createError = p2 as MolocoAdError.AdCreateError?
                val loader = owner as MolocoRewardedLoader
                // A creation error takes precedence even if an ad object also arrived, and its
                // code and description are carried over under the com.moloco.sdk domain.
                if (createError != null) {
                    val error = AdError(
                        createError.errorCode, createError.description, "com.moloco.sdk"
                    )
                    loader.callback.onFailure(error)
                } else {
                    // No error and no ad is reported as a separate failure with code 103.
                    if (ad == null) {
                        val error =
                            AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco")
                        loader.callback.onFailure(error)
                    } else {
                        // The ad is stored on the loader before load is called, so loader.ad is
                        // already set when the loader is passed to load as its second argument.
                        loader.ad = ad
                        ad.load(loader.adUnit, loader)
                    }
                }
            }
        }
    }
}
