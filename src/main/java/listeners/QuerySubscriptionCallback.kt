package listeners

import android.util.Log
import app.model.ProductError
import app.model.ProductResult
import app.model.UiStatus
import app.purchase.PurchaseResult
import app.purchase.billing.BillingRepository
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Takes the account server's answer to a subscription query: a 2xx answer is a success, no
 * connection or any other status a failure, each handed to [listener].
 */
class QuerySubscriptionCallback(
    val repository: BillingRepository,
    val purchaseToken: String,
    val productId: String,
    val listener: QueryListener,
) : Callback {
    /**
     * No connection or another I/O error. The message may be null and is passed on as is.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.e("BillingRepository", "queryIabSubProduct onFailure: " + e.message)
        listener.onQueryFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response in every branch, so the connection is always released.
        response.use {
            // isSuccessful means a status from 200 to 299.
            if (it.isSuccessful) {
                Log.d("BillingRepository", "queryIabSubProduct onResponse: $productId")
                listener.onQuerySucceeded()
            } else {
                Log.e("BillingRepository", "queryIabSubProduct onResponse: http " + it.code)
                // For example, a 404 status is reported as "http 404".
                listener.onQueryFailed("http " + it.code)
            }
        }
    }

    /** Posts the query's outcome on the repository's discount state. */
    class QueryListener(val repository: BillingRepository) {
        fun onQuerySucceeded() {
            // postValue, because OkHttp runs these callbacks off the main thread, where setValue
            // would throw.
            repository.getDiscountState().postValue(ProductResult(UiStatus.SUCCESS, PurchaseResult(), null))
        }

        fun onQueryFailed(message: String?) {
            Log.i("BillingRepository", "onQueryFailed: $message")
            // Every failure becomes OtherError; the message is only logged.
            repository.getDiscountState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
        }
    }
}
