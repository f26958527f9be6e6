/*
 * Shows the upgrade screen: a product list, two action buttons and a load-failure label, backed by
 * a ProUpgradeViewModel scoped to the host activity. initData logs an entry event. Each time the
 * fragment starts, it checks the network and asks the repository to connect and query purchases,
 * or posts an error state. initViews wires the adapter and buttons, then passes skuDetailsLiveData
 * updates to SkuLoadObserver, which fills this fragment's binding, adapter and items.
 */
package app.purchase.ui

import adapter.PurchaseDetailsAdapter
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.purchase.billing.ProUpgradeViewModel
import databinding.PurchaseBinding
import kotlinx.coroutines.launch
import listeners.AdapterItemListener
import app.util.NetworkUtils
import base.BaseFragment
import app.model.ProductError
import app.model.ProductResult

class PurchaseFragment : BaseFragment() {
    var binding: PurchaseBinding? = null
    var adapter: PurchaseDetailsAdapter? = null
    /**
     * Set by SkuLoadObserver to the loaded sku details list and stays null until the first
     * successful load.
     */
    var items: ArrayList<*>? = null
    val viewModel: ProUpgradeViewModel by activityViewModels()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return PurchaseBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun initData() {
        // A missing scene argument becomes an empty string, so the event always carries a scene
        // key.
        val scene = this.arguments?.getString("scene", "") ?: ""

        AnalyticsTracker.getInstance().trackEvent("iab_view", hashMapOf("scene" to scene))
        Log.d("ProUpgradeTrackerHelper", "sendEnterIabView, scene :" + scene)

        lifecycleScope.launch {
            // The block runs each time the fragment reaches STARTED and is cancelled when it drops
            // below. Every return to the screen therefore resets the retry policy and re-checks
            // the network before connecting.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Log.d("PurchaseFragment", "onstar ,startQuerySubscriptionProducts ")
                val repository = viewModel.repository
                repository.connectionRetryPolicy.reset()
                if (!NetworkUtils.isNetworkAvailable()) {
                    Log.e("BillingRepository", "No net work send ProductError.OtherError")
                    repository.getPurchaseState().postValue(ProductResult.BillingResultStatus.error(ProductError.NONetWork))
                } else {
                    // On a successful connection purchases are queried with false; if connecting
                    // fails, an OtherError state is posted instead.
                    repository.connectWithRetry({ repository.queryPurchasesAsync(false) }, { repository.getPurchaseState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError)) })
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        adapter = PurchaseDetailsAdapter(
            2131558728, list = arrayListOf()
        ).apply {
            itemClickListener = AdapterItemListener(8)
        }

        binding!!.apply {
            rvProducts.layoutManager = LinearLayoutManager(requireContext())
            rvProducts.adapter = adapter
            tvAction.setOnClickListener(app.ui.listeners.ActionClickListener(this@PurchaseFragment, 6))
            btnPurchase.setOnClickListener(app.ui.listeners2.ActionClickListener(this@PurchaseFragment, 4))
        }

        // The fragment itself is the lifecycle owner, and kind 0 selects the product-loading
        // branch of SkuLoadObserver.
        viewModel.skuDetailsLiveData.observe(this, Observer(SkuLoadObserver(this, 0)))
    }

    override fun clearBinding() {
        binding = null
    }
}
