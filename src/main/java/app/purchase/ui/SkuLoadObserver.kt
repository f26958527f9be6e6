/*
 * Serves as one function-typed observer whose kind, fixed at construction, decides how each value
 * is cast and which owner it updates. Kind 0 expects a ProductResult and a PurchaseFragment. On
 * the loaded status it hides the failure label, records a first-use time, stores the sku details
 * and rebuilds the product list. On the failed status it shows the label and reacts to the
 * ProductError. Any other kind expects an Int progress in a Resource and writes it into an open
 * scan loading dialog.
 */
package app.purchase.ui

import adapter.PurchaseDetailsAdapter
import adapter.PurchaseDetailsAdapter.Item
import analytics.AnalyticsTracker
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.purchase.billing.BillingRepository.MultipleSkuData
import app.dispatch3.RestartDialogListener
import data.filter.Resource
import file.recovery.feature.scan.activity.RecentFileActivity
import prefs.AppPrefs
import app.model.ProductError
import app.model.ProductResult
import app.dialog.ScanLoadingDialogFragment

class SkuLoadObserver(val owner: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1:Any?) {
        when(kind) {
            0->{
                val it = p1 as ProductResult<*, *>
                // Status ordinals: 0 = products loaded, 1 = loading failed
                when (it.status.ordinal) {
                    0 -> {
                        // The owner must be a PurchaseFragment with a live binding here, since
                        // both the cast and the !! throw otherwise.
                        val parent = (owner as PurchaseFragment)

                        val binding = parent.binding!!
                        binding.tvLoadFailed.visibility = View.GONE

                        AnalyticsTracker.getInstance().trackEvent("load_sku_success", hashMapOf("source" to "iab_view"))
                        Log.d("ProUpgradeTrackerHelper", "sendSkuLoadSuccess " + "iab_view")

                        // A null payload ends handling after the success event is logged, leaving
                        // the list as it was.
                        val itemData = it.data as MultipleSkuData? ?: return

                        // The -1 default marks a missing key, so the time is stored only on the
                        // first successful load and kept afterwards.
                        if (AppPrefs.mSp.getLong("start_use_time", -1L) < 0L) {
                            val currentTimeMillis = System.currentTimeMillis()
                            AppPrefs.mSp.edit { putLong("start_use_time", currentTimeMillis) }
                        }

                        parent.items = itemData.skuDetailsList

                        val models = itemData.subSkuList

                        // With no subscription products, a non-cancelable dialog opens whose only
                        // button goes to RestartDialogListener with kind 2. Handling still
                        // continues and sets an empty list.
                        if (models.isEmpty()) {
                            val context: FragmentActivity = parent.requireActivity()
                            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                            builder.setCancelable(false)
                                .setTitle(2131951964).setMessage(2131951961)
                                .setPositiveButton(2131951882, RestartDialogListener(context, 2))
                                .create().show()
                        }

                        val binding1 = parent.binding!!
                        (binding1.rvProducts.adapter as PurchaseDetailsAdapter).apply {
                            batch = itemData.iabItemInfoListSummary
                            val list = ArrayList<Item>()
                            // An item is flagged true only when its index equals batch.count, so a
                            // count of 1 flags the second item and a null batch flags none.
                            models.forEachIndexed { index, model ->
                                list.add(Item(model, batch?.let {index == it.count}?:false))
                            }


                            setItems(list)
                        }
                    }
                    1 -> {
                        val parent = (owner as PurchaseFragment)

                        val params = HashMap<String, String>()
                        // The error object's string form is sent as the scene parameter.
                        params["scene"] = it.message.toString()
                        params["source"] = "iab_view"
                        AnalyticsTracker.getInstance().trackEvent("load_sku_fail", params)
                        Log.d("ProUpgradeTrackerHelper", "sendSkuLoadFail " + "iab_view")

                        val binding = parent.binding!!
                        binding.tvLoadFailed.visibility = View.VISIBLE
                        // Only NONetWork shows a dialog, closed by its single button with no
                        // listener; OtherError is only logged, and other values are ignored.
                        when (it.message as ProductError?) {
                            ProductError.NONetWork -> {
                                val context = parent.requireContext()
                                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                                builder.setTitle(2131951966).setMessage(
                                    2131951960
                                )
                                    .setPositiveButton(2131952522, null).create().show()
                            }
                            ProductError.OtherError -> {
                                Log.e(
                                    "PurchaseFragment",
                                    "ProUpgradeActivity receive ProductError.OtherError"
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }

            else ->{
                val resource = (p1 as Resource<*, *>?)

                val unusedFlag = RecentFileActivity.UNUSED_FLAG
                if (resource != null
                ) {
                    val what: Int? = resource.data

                    val activity: FragmentActivity = owner as RecentFileActivity
                    // The dialog is found by tag and updated only if it exists and is a
                    // ScanLoadingDialogFragment; otherwise the progress is dropped.
                    val fr: Fragment? =
                        activity.supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment")
                    val dialogFragment =
                        if (fr is ScanLoadingDialogFragment) fr else null
                    dialogFragment?.let {
                        dialogFragment.binding!!.apply {
                            statusText.text = dialogFragment.getString(2131952718)
                            progressText.isVisible = true
                            // A progress of 42 shows as 42%.
                            progressText.text = what.toString()+"%"
                        }
                    }
                }
            }
        }
    }
}
