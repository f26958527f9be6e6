/*
 * Reacts to result values for a stored target, chosen by kind. Kind 0 drives the main screen's
 * progress bar from a resource. Kind 1 fills the purchase success fragment from a product result.
 * Any other kind checks pro info on a billing repository, and reconnects with retry when it is not
 * connected. Statuses are matched by enum ordinal, so reordering those enums changes which branch
 * runs.
 */
package app.screens

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.purchase.billing.BillingRepository
import file.recovery.R
import file.recovery.feature.main.activity.MainActivity
import app.util5.DateFormatter
import app.purchase.PurchaseResult
import app.model.ProductError
import app.model.ProductResult
import app.purchase.ui.PurchaseSuccessFragment
import data.filter.Resource

class ScreenResultHandler(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val resource = value as Resource<*, *>?
                if (resource != null) {
                    // A null resource does nothing. Ordinals other than 1 and 2 leave the bar
                    // unchanged.
                    val ordinal = resource.status.ordinal
                    val activity = target as MainActivity

                    when (ordinal) {
                        1 -> {
                            // During progress, data must be a Number and is truncated to an Int.
                            activity.binding.progressIndicator.progress = (resource.data as Number).toInt()
                        }
                        2 -> {
                            val indicator = activity.binding.progressIndicator
                            // On completion, progress is pinned to 100 and then the bar is hidden.
                            indicator.progress = 100
                            indicator.visibility = View.GONE
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val result = value as ProductResult<*, *>?
                val fragment = target as PurchaseSuccessFragment
                if (result != null) {
                    // Status ordinals other than 0 and 1 change nothing.
                    when (result.status.ordinal) {
                        0 -> {
                            // binding!! throws if the fragment's binding is null when this branch
                            // runs.
                            val binding = fragment.binding!!
                            val loadingView = binding.loadingView
                            loadingView.visibility = View.GONE
                            loadingView.animation = null
                            val contentView = binding.contentView

                            val data = result.data
                            // Null data shows the content view. Otherwise the content is hidden
                            // and the purchase details are shown instead.
                            if (data == null) {
                                contentView.visibility = View.VISIBLE
                            } else {
                                contentView.visibility = View.GONE

                                // data must be a PurchaseResult. Its formatted timestamp follows
                                // the subscribe_price label in the title, while the subtitle joins
                                // two labels with " : " and contains no date.
                                val dateText = DateFormatter.formatDate((data as PurchaseResult).timestamp)
                                val subscribeText = fragment.getString(R.string.auto_renew) + " : " + fragment.getString(R.string.subscribe_end_time)
                                val priceText = fragment.getString(R.string.subscribe_price) + " : " + dateText

                                binding.titleText.text = priceText
                                binding.subtitleText.text = subscribeText
                                binding.priceContainer.visibility = View.VISIBLE
                            }
                        }
                        1 -> {
                            // Only the NoProduct error, matched by identity, is retried.
                            if (result.message === ProductError.NoProduct) {
                                // The pre-decrement allows as many retries as counter's starting
                                // value. For example, from 2 the retries happen at 1 and 0, and
                                // the next failure reaches -1 and shows the content view.
                                if (--fragment.counter >= 0) {
                                    fragment.updateProInfo()
                                } else {
                                    val binding = fragment.binding!!
                                    val loadingView = binding.loadingView
                                    loadingView.visibility = View.GONE
                                    loadingView.animation = null
                                    binding.contentView.visibility = View.VISIBLE
                                }
                            } else {
                                // Any other error stops loading at once and shows the content view
                                // without retrying.
                                val binding = fragment.binding!!
                                val loadingView = binding.loadingView
                                loadingView.visibility = View.GONE
                                loadingView.animation = null
                                binding.contentView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // The connected flag must be a non-null Boolean.
                val connected = value as Boolean
                val repository = target as BillingRepository
                if (connected) {
                    repository.checkProInfo()
                } else {
                    // When not connected, reconnect with retry. The lambda repeats checkProInfo
                    // whenever connectWithRetry invokes it, and an ActivityAction with kind 3 on
                    // this repository is passed as the second callback.
                    repository.connectWithRetry({ repository.checkProInfo() }, ActivityAction(repository, 3))
                }
                return Unit
            }
        }
    }
}
