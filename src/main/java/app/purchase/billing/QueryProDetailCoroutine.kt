package app.purchase.billing

import ads.admob.CallbackAdapter
import app.model.ProductError
import app.model.ProductResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope

private class RepositoryHolder(val repository: BillingRepository)

object QueryProDetailCoroutine {
    fun run(
        scope: CoroutineScope,
        repository: BillingRepository
    ) {
        // When subscriptions are unsupported, discountState gets OtherError and no purchase query
        // is made.
        if (!BillingRepository.isSubscriptionSupported(repository)) {
            repository.getDiscountState().postValue(
                ProductResult.BillingResultStatus.error(ProductError.OtherError)
            )
            return
        }
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // The purchase result is delivered to the CallbackAdapter on the given scope, not returned
        // here.
        repository.billingClient.queryPurchasesAsync(queryParams, CallbackAdapter(4, scope, repository))
    }
}
