/*
 * Backs the pro-upgrade screen by wrapping one BillingRepository: it exposes the repository's
 * LiveData streams for the screen to observe and forwards user actions to the billing client.
 * loadSubscriptions and updateProInfo first connect to the store and issue their queries only
 * after the connection callback reports success. Their results arrive through the LiveData fields,
 * not as return values. launchBillingFlow starts a purchase for one subscription product.
 */
package app.purchase.billing

import app.base.BaseViewModel
import app.model.AcknowledgeResult
import app.model.ParsedProducts
import app.model.ProductError
import app.model.ProductResult
import app.purchase.PurchaseResult
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import file.recovery.application.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProUpgradeViewModel : BaseViewModel() {
    /**
     * Created once per ViewModel from the application object, so every LiveData field below comes
     * from this single repository.
     */
    val repository = BillingRepository(MainApplication.application)
    val stateLiveData: LiveData<AcknowledgeResult> = repository.getProductInfoState()
    val purchaseResultLiveData: LiveData<ProductResult<PurchaseResult, ProductError>> = repository.getDiscountState()
    val skuDetailsLiveData: LiveData<ProductResult<BillingRepository.MultipleSkuData, ProductError>> = repository.getPurchaseState()
    val configLiveData: LiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> = repository.getFirstTimeOfferState()
    val subscriptionLiveData: LiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> = repository.getFirstTimeOfferV2State()

    override fun loadData() {
        // Ends the billing client's store connection instead of loading anything.
        repository.billingClient.endConnection()
    }

    fun launchBillingFlow(activity: FragmentActivity, productDetails: ProductDetails, profileId: String?) {
        val billingRepository = repository
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
            .build()
        val productDetailsParamsList = listOf(productDetailsParams)
        val trackingId = billingRepository.getTrackingId()
        val payProfileId = billingRepository.buildPayProfileTrackIds(profileId)
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(trackingId)
            .setObfuscatedProfileId(payProfileId)
            .build()
        Log.d("BillingRepository", "launchBillingFlow: account = ${billingRepository.getTrackingId()} profileId = ${billingRepository.buildPayProfileTrackIds(profileId)}")
        // The outcome arrives at the repository's purchases listener.
        val result = billingRepository.billingClient.launchBillingFlow(activity, params)
        // This code only reports whether the flow could start, not whether the user bought
        // anything.
        Log.d("BillingRepository", "launchBillingFlow result: ${result.responseCode}")
    }

    /**
     * Connects, then asks the store for the pro state (stateLiveData) and for the one-time offer
     * product, V2 (subscriptionLiveData) or V1 (configLiveData).
     */
    fun loadSubscriptions(useV2: Boolean) {
        // If the connection fails, nothing is queried and every LiveData keeps its last value.
        repository.connectToPlayBillingService { connected ->
            if (connected) {
                repository.checkProInfo()
                if (useV2) repository.queryFirstTimeOfferSubscriptionsV2() else repository.queryFirstTimeOfferSubscriptions()
            }
        }
    }

    fun updateProInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only refreshes the pro state; the offer products are left as they are.
            repository.connectToPlayBillingService { connected -> if (connected) repository.checkProInfo() }
        }
    }
}
