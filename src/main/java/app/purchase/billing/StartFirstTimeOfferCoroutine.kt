/*
 * Starts the subscription or first-time-offer flow for the view model. It first clears the retry
 * counter, so a new attempt gets the full backoff sequence. It then either posts NONetWork or
 * connects to Play Billing with a listener that carries the flag.
 */
package app.purchase.billing

import android.util.Log
import app.model.ProductError
import app.model.ProductResult
import app.util.NetworkUtils

private const val TAG = "BillingRepository"

fun ProUpgradeViewModel.startFirstTimeOfferQuery(isFirstTimeOffer: Boolean) {
    repository.connectionRetryPolicy.reset()
    // 检查是否有可用的网络连接
    if (!NetworkUtils.isNetworkAvailable()) {
        Log.e(TAG, "No net work send ProductError.OtherError")
        repository.getFirstTimeOfferState().postValue(
            ProductResult.BillingResultStatus.error(ProductError.NONetWork)
        )
    } else {
        repository.connectToPlayBillingService(
            BillingConnectionListener(
                isFirstTimeOffer,
                repository
            )
        )
    }
}
