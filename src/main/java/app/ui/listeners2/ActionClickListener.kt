/*
 * One click listener serves several unrelated screens. The constructor takes an untyped target and
 * an actionId, and onClick casts the target to the type that actionId implies before acting on it.
 * Each id must be paired with a target of the matching type, because a mismatch only fails with a
 * ClassCastException when the view is clicked. Ids 0 to 6 each have their own case, and any other
 * id treats the target as a MediaRankLayout.
 */
package app.ui.listeners2

import analytics.AnalyticsTracker
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.ScanCompleteDialogFragment
import app.prompt.ContinueDialogFragment
import app.purchase.ui.PurchaseFragment
import com.android.billingclient.api.ProductDetails
import file.recovery.feature.debug.DebugActivity
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import file.recovery.feature.scan.activity.RecycleBinActivity
import file.recovery.feature.scan.activity.ScanAudioActivity

// actionId selects which kind of target this listener serves and what a click does
class ActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as DebugActivity).finish()
            }
            // Sends the upgrade choice to whatever fragment result listener is registered under
            // result_ok. Unlike case 2, this case does not dismiss the dialog.
            1 -> {
                val args = bundleOf(Pair("result_key", "result_upgrade"))
                (target as ScanCompleteDialogFragment).setFragmentResult("result_ok", args)
            }
            // Reports result_continue under the same result_ok request key. It then dismisses with
            // state loss allowed, so the click still closes the dialog after the host has saved
            // its state.
            2 -> {
                val b = bundleOf(Pair("result_key", "result_continue"))
                val fragment = target as ContinueDialogFragment
                fragment.setFragmentResult("result_ok", b)
                fragment.dismissAllowingStateLoss()
            }
            3 -> {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(target as com.applovin.impl.mediation.debugger.ui.testmode.a_2, view)
            }

            4 -> {
                AnalyticsTracker.getInstance().trackEvent("start_purchase", hashMapOf("source" to "iab_view"))
                Log.d("ProUpgradeTrackerHelper", "sendStartPurchase " + "iab_view")
                val frag = target as PurchaseFragment
                // Returns silently when the fragment has no adapter or no row is marked selected,
                // so no billing flow starts without a chosen plan.
                val purchaseAdapter = frag.adapter ?: return
                val selectedItem = purchaseAdapter.data.firstOrNull { it ->
                    it.isSelected
                } ?: return

                // This only logs; the next line still returns when items is null.
                if (frag.items == null) {
                    Log.e("PurchaseFragment", "purchase: mSkuDetailsList is null!")
                }
                val detailsList = frag.items ?: return
                if (detailsList.isEmpty()) return

                AnalyticsTracker.getInstance().trackEvent("start_purchase", hashMapOf("source" to "iab_view"))
                Log.d("ProUpgradeTrackerHelper", "sendStartPurchase " + "iab_view")
                // Starts billing for every entry whose productId equals the selected plan's
                // product id. Each entry is cast to ProductDetails, and scene falls back to an
                // empty string when the fragment has no arguments or no scene.
                for (details in detailsList) {
                    if (selectedItem.plan.product.productId == (details as ProductDetails).productId) {
                        val scene = frag.arguments?.getString("scene") ?: ""
                        frag.viewModel.launchBillingFlow(frag.requireActivity(), details, scene)
                    }
                }
            }

            5 -> {
                val context = target as RecoveryFileActivity
                // Finishing after starting the recycle bin removes this activity from the back
                // stack.
                context.startActivity(Intent(context, RecycleBinActivity::class.java))
                context.finish()
            }

            6 -> {
                (target as ScanAudioActivity).recoverSelected()
            }


            else -> {
                (target as file.recovery.feature.widget.MediaRankLayout).listener?.onCountChanged(1)
                return
            }
        }
    }
}
