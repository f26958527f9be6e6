/*
 * Shows a monthly subscription offer card and starts the purchase when it is tapped. initData logs
 * the view with its scene. It then either posts a no-network error to the repository's first-time
 * offer state or connects to Play Billing. It also keeps the product details that arrive through
 * the view model's config LiveData. setupView hides the monthly title and price texts and wires
 * the card click to launchBillingFlow.
 */
package app.purchase.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.model.ParsedProducts
import app.model.ProductError
import app.model.ProductResult
import app.model.ProductStatus
import app.purchase.billing.ProUpgradeViewModel
import analytics.AnalyticsTracker
import base.BaseFragment
import com.android.billingclient.api.ProductDetails
import motion.MonthPriceBinding
import app.purchase.billing.BillingConnectionListener
import app.util.NetworkUtils
import util.cardQuizSubscribeScaleAnimation

class MonthPricePurchaseFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity through activityViewModels, so it outlives this fragment's
     * view.
     */
    val viewModel: ProUpgradeViewModel by activityViewModels()

    var binding: MonthPriceBinding? = null

    var productDetails: ProductDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = MonthPriceBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun initData() {
        // Falls back to an empty scene when there are no arguments or the key is absent.
        val scene = arguments?.getString("scene", "") ?: ""
        AnalyticsTracker.getInstance().trackEvent("iab_view", hashMapOf("scene" to scene))
        Log.d("ProUpgradeTrackerHelper", "sendEnterIabView, scene :$scene")

        lifecycleScope.launchWhenCreated {
            val repository = viewModel.repository
            // The retry policy is reset before the connect attempt, so this screen starts from a
            // fresh retry state. With no network the error is posted instead and no connection is
            // tried.
            repository.connectionRetryPolicy.reset()
            if (!NetworkUtils.isNetworkAvailable()) {
                Log.e("BillingRepository", "No net work send ProductError.OtherError")
                repository.getFirstTimeOfferState().postValue(ProductResult.BillingResultStatus.error(ProductError.NONetWork))
            } else {
                repository.connectToPlayBillingService(BillingConnectionListener(true, repository))
            }
        }

        viewModel.configLiveData.observe(this) { result ->
            if (result.status == ProductStatus.SUCCESS) {
                // as? yields null for any other payload type, which also clears previously stored
                // details.
                productDetails = (result.data as? ParsedProducts.ProductLoadSuccess)?.owner
            }
        }
    }

    override fun setupView() {
        // Send analytics event for page enter
        AnalyticsTracker.getInstance().trackEvent("page_upgrade_pro_firstly_discount", null)
        Log.d("ProUpgradeTrackerHelper", "sendEnterPageFirstlyDiscount ")
        // Each binding!! here requires onCreateView to have run and releaseBinding not to have run
        // yet.
        binding!!.cardQuizSubscribe.cardQuizSubscribeScaleAnimation()
        binding!!.tvSubscriptionMonthTitle.visibility = View.GONE
        binding!!.tvSubscriptionMonthPriceText.visibility = View.GONE

        binding!!.cardQuizSubscribe.setOnClickListener {
            // Taps are ignored until details have arrived and the first offer carries a token. The
            // token only gates the call and is not passed to launchBillingFlow.
            val currentDetails = productDetails ?: return@setOnClickListener
            val token = currentDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken
                ?: return@setOnClickListener

            // Request the purchase
            viewModel.launchBillingFlow(requireActivity(), currentDetails, arguments?.getString("scene", "") ?: "")
        }

    }

    override fun releaseBinding() {
        binding = null
    }

}
