package app.purchase.billing

import analytics.AnalyticsTracker
import android.util.Log
import app.model.AcknowledgeResult
import app.model.ProductError
import app.model.ProductResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState

/**
 * Shares the repository's log tag, so these lines filter together with it.
 */
private const val TAG = "BillingRepository"

/**
 * Processes bought purchases: the first purchased one is acknowledged (or reported at once when it
 * already is), and the result goes to the repository's pro state.
 */
fun processPurchases(purchases: List<Purchase>, repository: BillingRepository) {
    Log.d(TAG, "Start processPurchases()")
    // An empty list returns before any state is posted, so observers hear nothing. A list of only
    // pending purchases posts OtherError instead.
    if (purchases.isEmpty()) return
    // Collects the PURCHASED items in their incoming order.
    val nonConsumables: MutableList<Purchase> = ArrayList<Purchase>()
    for (purchase: Purchase in purchases) {
        Log.d(TAG, "process purchase: " + purchase)
        // Only PURCHASED items are kept; PENDING ones are only logged and other states
        // are ignored.
        if (purchase.purchaseState == PurchaseState.PURCHASED) {
            nonConsumables.add(purchase)
        } else if (purchase.purchaseState == PurchaseState.PENDING) {
            Log.d(
                TAG,
                "Received a pending purchase of SKU: " + purchase.products
            )
        }
    }
    if (!nonConsumables.isEmpty()) {
        Log.d(TAG, "Start acknowledgeNonConsumablePurchasesAsync()")
        if (nonConsumables.isEmpty()) {
            Log.d(TAG, "nonConsumables is empty")
        } else {
            // Only the first purchased item is acknowledged; any others are left for a
            // later query.
            val nonConsumable = nonConsumables[0]
            // A missing "acknowledged" field counts as acknowledged, so no acknowledge
            // call is made for it.
            if (!nonConsumable.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(nonConsumable.purchaseToken)
                    .build()
                // The result arrives later on the billing callback and is passed to
                // handleAcknowledgement with this same purchase.
                repository.billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    AcknowledgePurchaseResponseListener { billingResult ->
                        handleAcknowledgement(billingResult.responseCode, billingResult.debugMessage, nonConsumable, repository)
                    }
                )
                // Logged right after the call returns, before the acknowledgement result arrives.
                Log.d(
                    TAG,
                    "acknowledgeNonConsumablePurchasesAsync: products" + nonConsumable.products.get(0)
                )
            } else {
                // An already acknowledged purchase is reported straight to
                // productInfoState without a billing call.
                repository.getProductInfoState().postValue(
                    AcknowledgeResult(
                        true,
                        true
                    )
                )
                Log.d(TAG, "nonConsumable is isAcknowledged")
            }
            Log.d(TAG, "End acknowledgeNonConsumablePurchasesAsync()")
        }
    } else {
        // Reached when every purchase was pending or in another state; both
        // purchaseState and firstTimeOfferState get OtherError.
        repository.getPurchaseState().postValue(
            ProductResult.BillingResultStatus.error(ProductError.OtherError)
        )
        // Both states are posted, so observers of either the purchase flow or the offer flow
        // receive the error.
        repository.getFirstTimeOfferState().postValue(
            ProductResult.BillingResultStatus.error(ProductError.OtherError)
        )
        Log.e(TAG, "No valid purchase")
        Log.e(TAG, "processPurchases send ProductError.OtherError")
    }
    Log.d(TAG, "End processPurchases()")
}

/**
 * Code 0 means the acknowledgement succeeded. Code 1 is the user-canceled code, which posts
 * nothing, so observers are not notified.
 */
fun handleAcknowledgement(responseCode: Int, debugMessage: String, purchase: Purchase, repository: BillingRepository) {
    when (responseCode) {
        0 -> {
            Log.d(TAG, "Succeed to subscribe:$purchase")
            // The success event is tracked only after a new acknowledgement succeeds, not for
            // purchases that were already acknowledged.
            AnalyticsTracker.getInstance().trackEvent("purchase_success_v1", hashMapOf("source" to "iab_view"))
            Log.d("ProUpgradeTrackerHelper", "sendPurchaseSuccess iab_view")
            // (true, false) marks a new acknowledgement. The already-acknowledged path posts
            // (true, true).
            repository.getProductInfoState().postValue(AcknowledgeResult(true, false))
        }
        1 -> Log.d(TAG, "User canceled the purchase: $purchase")
        else -> {
            Log.e(TAG, "Failed to acknowledge purchase: $responseCode $debugMessage $purchase")
            // Any other failure posts a negative result so the UI can react.
            repository.getProductInfoState().postValue(AcknowledgeResult(false, false))
        }
    }
}
