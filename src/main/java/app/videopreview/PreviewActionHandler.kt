/*
 * Dispatches three one-argument callbacks by kind. Kind 0 starts or pauses the preview video from
 * a boolean. Kind 1 puts a product-load result onto a MonthPricePurchaseFragment. On success it
 * shows one or two prices, depending on how many subscription offers exist. On failure it logs an
 * analytics event, shows the failure layout and, for a network error, an alert. Any other kind
 * records a scanned file's path as visited and counts it if it is a tracked directory.
 */
package app.videopreview

import analytics.AnalyticsTracker
import android.content.res.Resources
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.model.ProductError
import app.model.ParsedProducts
import app.model.BillingPeriod
import app.model.ProductResult
import file.recovery.feature.preview.video.VideoPreviewActivity
import java.io.File
import app.purchase.ui.MonthPricePurchaseFragment
import scanner.Scanner

class PreviewActionHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Callers must pair each kind with its target and value types, because the unchecked casts
     * below throw ClassCastException on a mismatch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val isPlaying = value as Boolean
            val activity = target as VideoPreviewActivity
            if (isPlaying) {
                activity.binding.videoView.start()
            } else {
                activity.binding.videoView.pause()
            }
        }

        1 -> {
            val result = value as ProductResult<*, *>
            val fragment = target as MonthPricePurchaseFragment
            // The status is matched by ordinal: 0 is handled as a successful load, 1 as a failure,
            // and any other ordinal changes nothing.
            when (result.status.ordinal) {
                0 -> {
                    // A null payload skips all rendering, and productDetails is then not stored
                    // either.
                    val success = result.data as ParsedProducts.ProductLoadSuccess?
                    if (success != null) {
                        val productDetails = success.owner
                        // The details are stored before the offers are checked, so they are kept
                        // even when no price is shown.
                        fragment.productDetails = productDetails
                        val offers = productDetails?.subscriptionOfferDetails
                        if (offers != null) {
                            // Only offer counts of 1 and 2 change the UI; zero, three or more
                            // offers leave the price views as they were.
                            when (offers.size) {
                                1 -> {
                                    // Takes the first pricing phase of the first offer; a null
                                    // anywhere along the chain gives an empty price string.
                                    val price = success.owner?.subscriptionOfferDetails?.get(0)
                                        ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
                                    // Throws NullPointerException if the fragment's view binding
                                    // is null when the result arrives.
                                    val binding = fragment.binding!!
                                    binding.tvSecondaryPrice.visibility = View.GONE
                                    binding.secondaryPriceDivider.visibility = View.GONE
                                    val tvPrice = binding.tvPrice
                                    tvPrice.visibility = View.VISIBLE
                                    // The textSize setter takes scaled pixels, so 80 divided by
                                    // density gives 40 on a 2.0-density screen and about 26.7 on a
                                    // 3.0 one.
                                    tvPrice.textSize = 80.0f / Resources.getSystem().displayMetrics.density
                                    tvPrice.text = fragment.getString(2131952580, price)
                                    val description = fragment.getString(2131952621)
                                    binding.tvDescription.text = description
                                }

                                2 -> {
                                    val firstPhases = success.owner?.subscriptionOfferDetails
                                        ?.get(0)?.pricingPhases
                                    // Both prices come from the first offer's phase list. If that
                                    // list holds a single phase, the second price is empty.
                                    val firstPrice = firstPhases!!.pricingPhaseList[0].formattedPrice
                                    val secondPhases = success.owner?.subscriptionOfferDetails
                                        ?.get(0)?.pricingPhases
                                    val secondPrice = secondPhases!!.pricingPhaseList.getOrNull(1)?.formattedPrice ?: ""
                                    val context = fragment.requireContext()
                                    // The selector is the fixed ordinal of BillingPeriod.MONTH,
                                    // not a value read from the product, so every product gets the
                                    // same period text.
                                    val periodText = when (BillingPeriod.MONTH.ordinal) {
                                        0 -> context.getString(2131952575, secondPrice)
                                        1 -> context.getString(2131952577, secondPrice)
                                        2 -> context.getString(2131952576, secondPrice)
                                        3 -> context.getString(2131952578, secondPrice)
                                        4 -> context.getString(2131952304)
                                        else -> secondPrice
                                    }
                                    val binding = fragment.binding!!
                                    val tvPrice = binding.tvPrice
                                    tvPrice.visibility = View.VISIBLE
                                    val tvSecondaryPrice = binding.tvSecondaryPrice
                                    tvSecondaryPrice.visibility = View.VISIBLE
                                    binding.secondaryPriceDivider.visibility = View.VISIBLE
                                    // The first price is shown as it is, while the second is
                                    // placed into a formatted string resource.
                                    tvPrice.text = firstPrice
                                    tvSecondaryPrice.text = fragment.getString(2131952953, secondPrice)
                                    val description = fragment.getString(2131952528, periodText)
                                    binding.tvDescription.text = description
                                }
                            }
                        }
                    }
                }

                1 -> {
                    // The error arrives in the result's message, and toString turns a null message
                    // into the text "null" for the scene parameter.
                    val error = result.message
                    val scene = error.toString()
                    val tracker = AnalyticsTracker.getInstance()
                    val params = HashMap<String, String>()
                    params["scene"] = scene
                    params["source"] = "iab_view"
                    // The failure is tracked before any UI change, so the event is still sent if
                    // the binding access below throws.
                    tracker.trackEvent("load_sku_fail", params)
                    Log.d("ProUpgradeTrackerHelper", "sendSkuLoadFail " + "iab_view")
                    fragment.binding!!.layoutLoadFailed.visibility = View.VISIBLE
                    fragment.binding!!.loadingView.visibility = View.GONE
                    // The message must be a ProductError or null, or this cast throws. Only
                    // NetworkError opens a dialog, OtherError is only logged, and null does
                    // nothing more.
                    when (error as ProductError?) {
                        ProductError.NetworkError -> {
                            val context = fragment.requireContext()
                            // The positive button has a null listener, so tapping it only
                            // dismisses the dialog.
                            AlertDialog.Builder(context)
                                .setTitle(2131951966)
                                .setMessage(2131951960)
                                .setPositiveButton(2131952522, null)
                                .create()
                                .show()
                        }

                        ProductError.OtherError ->
                            Log.e("PurchaseFragment", "ProUpgradeActivity receive ProductError.OtherError")

                        else -> {}
                    }
                }
            }
            // The product branch always returns Unit, whatever status was handled.
            Unit
        }

        else -> {
            val file = value as File
            // Paths are compared as absolute-path strings without canonicalizing, so two spellings
            // of one file, such as one that contains "..", count as different paths.
            val path = file.absolutePath
            val scanner = target as Scanner
            // Count each newly seen path once if it belongs to the tracked set.
            if (!scanner.visitedPaths.contains(path)) {
                scanner.visitedPaths.add(path)
                // A path already in visitedPaths is never counted again, even if it is a tracked
                // directory.
                if (scanner.dirPaths.contains(path)) {
                    // If /a is tracked, visiting /a, /a and then /b raises processedDirs by
                    // exactly 1.
                    scanner.processedDirs++
                }
            }
            Unit
        }
    }
}
