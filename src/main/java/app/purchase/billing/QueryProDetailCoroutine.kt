/*
 * Checks the user's current Play subscription and reports the outcome through the repository's
 * discount state. If subscriptions are unsupported, it posts OtherError at once. Otherwise it asks
 * the billing client for owned subscriptions and takes the first one. When that purchase's package
 * name, first product id and token are all present, it posts them as a form to the account
 * server's subscription query endpoint. The network callback then posts either a success result
 * with an empty PurchaseResult or OtherError. Every outcome reaches observers through postValue,
 * since the callbacks do not run on the main thread.
 */
package app.purchase.billing

import android.text.TextUtils
import android.util.Log
import app.model.ProductError
import app.model.ProductResult
import app.model.UiStatus
import app.purchase.PurchaseResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import prefs.AppPrefs
import java.io.IOException

private class RepositoryHolder(val repository: BillingRepository)

object QueryProDetailCoroutine {
    fun run(
        scope: CoroutineScope,
        repository: BillingRepository
    ) {
        if (!BillingRepository.isSubscriptionSupported(repository)) {
            repository.getDiscountState().postValue(
                ProductResult.BillingResultStatus.error(ProductError.OtherError)
            )
            return
        }
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Only the purchase list is inspected here, so an empty list posts NoProduct whatever
        // response code came with it.
        repository.billingClient.queryPurchasesAsync(queryParams) { _, purchases ->
            if (purchases.isEmpty()) {
                repository.getDiscountState().postValue(ProductResult.BillingResultStatus.error(ProductError.NoProduct))
                return@queryPurchasesAsync
            }
            // Only the first owned subscription is sent to the server, and any further ones are
            // ignored.
            val purchase = purchases[0]
            val packageName = purchase.packageName
            val productId = purchase.products.firstOrNull()
            val purchaseToken = purchase.purchaseToken
            // The server is queried only when all three identifiers are present; otherwise nothing
            // is reported and the discount state stays as it was. No advertising id is known here,
            // so the optional "adid" field is not sent.
            if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(purchaseToken)) {
                Log.d("BillingRepository", "empty parameter passed")
                return@queryPurchasesAsync
            }
            val requestBody = FormBody.Builder()
                .add("package_name", packageName)
                .add("subscription_product_id", productId!!)
                .add("purchase_token", purchaseToken)
                .build()
            // A boolean preference picks the test or the production account server, and it
            // defaults to production when unset.
            val accountServerBaseUrl = if (AppPrefs.inst().getBoolean("account_text_service", false)) {
                "https://account-test.service.example/api"
            } else {
                "https://account.service.example/api"
            }
            val request = Request.Builder()
                .url("$accountServerBaseUrl/play_billing/query_subscription")
                .addHeader("X-Think-API-Version", "1.1")
                .post(requestBody)
                .build()
            // A new OkHttpClient is built for each call, and enqueue runs the request and its
            // callbacks on OkHttp's own threads.
            OkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("BillingRepository", "queryIabSubProduct onFailure: " + e.message)
                    repository.getDiscountState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response on both branches, and any status outside the 2xx
                    // range maps to OtherError.
                    response.use {
                        repository.getDiscountState().postValue(
                            if (it.isSuccessful) ProductResult(UiStatus.SUCCESS, PurchaseResult(), null)
                            else ProductResult.BillingResultStatus.error(ProductError.OtherError)
                        )
                    }
                }
            })
        }
    }
}
