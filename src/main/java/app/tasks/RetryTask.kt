package app.tasks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.model.ParsedProducts
import app.model.ProductError
import app.model.ProductResult
import app.model.UiStatus
import app.purchase.billing.BillingRepository
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * Receives the details of the offer products: the first product's details go onto the first parsed
 * item, which is posted as the success result; no products or a failed query post OtherError.
 */
class RetryTask(
    private val repository: BillingRepository,
    private val products: ParsedProducts,
    private val state: MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // Any nonzero code (0 is BillingResponseCode.OK) posts OtherError without reading the
        // list.
        if (billingResult.responseCode != 0) {
            Log.e("BillingRepository", "Failed query subscriptions, BillingResponseCode: " + billingResult.responseCode)
            state.postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
            return
        }
        // A successful response with no products is still an error: nothing to attach to the item.
        if (productDetailsList.isEmpty() || products.items.isEmpty()) {
            Log.d("BillingRepository", "Failed query subscriptions, skuDetailsList is empty")
            state.postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
            return
        }
        Log.d("BillingRepository", "querySkuDetailsAsync success")
        // Only the first item and the first details are paired; any extra products or items are
        // ignored.
        val item = products.items[0]
        // owner is set on the shared item itself, so [products] sees the change too.
        item.owner = productDetailsList[0]
        // postValue lets the result be delivered from the billing callback thread.
        state.postValue(ProductResult(UiStatus.SUCCESS, item, null))
    }
}
