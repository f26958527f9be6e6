package app.purchase.billing

import android.util.Log
import app.model.ProductError
import app.model.ProductResult

/**
 * Connection callback of the offer query: once connected the purchases are queried; a failed
 * connection is retried, and when the retries run out the offer state gets OtherError.
 */
class BillingConnectionListener(
    private val isFirstTimeOffer: Boolean,
    private val repository: BillingRepository
) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            // Connected on the first try: purchases are queried straight away with the same offer
            // flag.
            repository.queryPurchasesAsync(isFirstTimeOffer)
        } else {
            // Both retry outcomes use the flag captured here. The failure posts to the
            // first-time-offer state even when isFirstTimeOffer is false.
            repository.connectWithRetry({ repository.queryPurchasesAsync(isFirstTimeOffer) }, {
                Log.e("BillingRepository", "Retry failed, send ProductError.OtherError")
                repository.getFirstTimeOfferState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
            })
        }
    }
}
