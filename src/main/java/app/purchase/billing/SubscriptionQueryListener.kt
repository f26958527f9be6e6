/*
 * Handles the answer to a subscription purchase query and turns it into either purchase processing
 * or product details to offer. If the user owns subscriptions, they go to processPurchases on a
 * background coroutine. If not, a JSON product list is read from remote config, using a test or
 * live key and a built-in fallback when the value is empty. The ids are sent to
 * queryProductDetailsAsync. The first-time-offer path parses them with IabProductParser and hands
 * the response to a RetryTask bound to the first-time-offer state. The regular path parses the
 * items itself and posts a MultipleSkuData, in config order, to the purchase state.
 */
package app.purchase.billing

import android.text.TextUtils
import android.util.Log
import prefs.AppPrefs
import app.model.AcknowledgeResult
import app.model.ItemBatch
import app.model.NamedValue
import app.model.ParsedProducts
import app.model.ProductError
import app.model.ProductResult
import app.remoteconfig.EventFilterConfig
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import app.tasks.RetryTask
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "BillingRepository"

/**
 * One instance serves one query, and isFirstTimeOffer decides which product list is loaded and
 * which repository state receives the result.
 */
class SubscriptionQueryListener(
    private val isFirstTimeOffer: Boolean,
    private val repository: BillingRepository
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // An empty purchase list means nothing is owned, so the products for sale are loaded
        // instead; the BillingResult itself is not read.
        if (purchases.isEmpty()) {
            if (isFirstTimeOffer) {
                Log.d(TAG, "start queryFirstTimeOfferSubscriptions")
                Log.d("SubscriptionController", "parseIabMonthProduct: enter")
                // Test mode reads a separate config key, so test builds can offer a different
                // product list from live ones.
                val monthProductsKey =
                    if (AppPrefs.isTestMode()) "test_playIabProductItems_MonthPayment" else "playIabProductItems_MonthPayment"
                var monthProducts: String = EventFilterConfig.getInstance().getString(monthProductsKey, "")
                // A missing or empty config value falls back to a built-in list with one monthly
                // item and no discount, so the parser still gets input.
                if (TextUtils.isEmpty(monthProducts)) {
                    Log.d("SubscriptionController", "parseIabMonthProduct: can't get remote")
                    monthProducts = "{\n  \"iab_product_items\": [\n    {\n      \"iab_item_type\": \"subs\",\n      \"product_item_id\": \"filerecovery.subscription_1m_02\",\n      \"subscription_period\": \"1m\",\n      \"discount_percent\": \"0\"\n    }\n  ]}"
                }
                val parsed: ParsedProducts? = IabProductParser.parseIabProductItems(monthProducts)
                // A null parse result ends the flow with OtherError, and no billing call is made.
                if (parsed == null) {
                    repository.getFirstTimeOfferState().postValue(
                        ProductResult.BillingResultStatus.error(ProductError.OtherError)
                    )
                    return
                }
                val queryProductDetailsParams: QueryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .apply {
                            setProductList(
                                parsed.items.mapNotNull { config ->
                                    val productId = (config as ParsedProducts.ProductLoadSuccess).label ?: return@mapNotNull null
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productId)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                }
                            )
                        }.build()
                // RetryTask receives the parsed config and the first-time-offer state and is the
                // listener for the details response.
                repository.billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    RetryTask(repository, parsed, repository.getFirstTimeOfferState())
                )
            } else {
                Log.d(TAG, "start query subscriptions")
                Log.d("SubscriptionController", "praseIabSubProductItems: enter")
                val subsProductsKey =
                    if (AppPrefs.isTestMode()) "test_playIabProductItems" else "playIabProductItems"
                var subsProducts: String = EventFilterConfig.getInstance().getString(subsProductsKey, "")
                if (TextUtils.isEmpty(subsProducts)) {
                    Log.d("SubscriptionController", "praseIabSubProductItems: TextUtils.isEmpty(products)")
                    // The fallback lists weekly, monthly and yearly items, gives discount percents
                    // on the monthly and yearly ones and marks the yearly item as recommended.
                    subsProducts = "{\n  \"iab_product_items\": [\n    {\n      \"iab_item_type\": \"subs\",\n      \"product_item_id\": \"filerecovery.subscription_1w_01\",\n      \"subscription_period\": \"1w\"\n    },\n    {\n      \"iab_item_type\": \"subs\",\n      \"product_item_id\": \"filerecovery.subscription_1m_01\",\n      \"subscription_period\": \"1m\",\n      \"discount_percent\": \"50\"\n    },\n    {\n      \"iab_item_type\": \"subs\",\n      \"product_item_id\": \"filerecovery.subscription_1y_01\",\n      \"subscription_period\": \"1y\",\n      \"discount_percent\": \"85\"\n    }\n  ],\n  \"recommended_iab_item_id\": \"filerecovery.subscription_1y_01\",\n  \"show_unit_price\": true,\n  \"unit_price_period\": \"m\"\n}"
                }
                var productItems: ItemBatch? = null
                val parsedItems: MutableList<NamedValue> = ArrayList<NamedValue>()
                // A JSONException, for example from a missing iab_product_items array or
                // recommended_iab_item_id, is only logged and leaves productItems null, so the
                // lists built below stay empty.
                try {
                    val productsJson = JSONObject(subsProducts)
                    val productArray = productsJson.getJSONArray("iab_product_items")
                    val recommendedId = productsJson.getString("recommended_iab_item_id")
                    if (productsJson.optBoolean("show_unit_price", false)) {
                        // The unit price period is matched but its result is not used
                        val unitPricePeriod = productsJson.optString("unit_price_period") ?: "m"
                        when (unitPricePeriod) {
                            "d", "m", "w", "y" -> {}
                        }
                    }
                    // The index defaults to 0, so the first position counts as recommended when
                    // nothing matches. The match ignores case, and a later match overwrites an
                    // earlier one.
                    var recommendedIndex = 0
                    for (i in 0 until productArray.length()) {
                        val itemJson = productArray.getJSONObject(i)
                        // Items that parseIabProductConfig returns as null are skipped and never
                        // reach the billing query.
                        val item: NamedValue? = IabProductParser.parseIabProductConfig(itemJson)
                        if (item != null) {
                            parsedItems.add(item)
                            if (!TextUtils.isEmpty(recommendedId) && item.name.equals(recommendedId, ignoreCase = true)) {
                                recommendedIndex = i
                            }
                        }
                    }
                    productItems = ItemBatch(recommendedIndex, parsedItems)
                } catch (e: JSONException) {
                    Log.e("SubscriptionController", "parseIabSubProductItemsFromJson: ", e)
                }
                val productIds: MutableList<String?> = ArrayList<String?>()
                val sortedProducts: MutableList<NamedValue> = ArrayList<NamedValue>()
                if (productItems != null) {
                    sortedProducts.clear()
                    sortedProducts.addAll(productItems.items)
                }
                if (productItems != null) {
                    for (config: NamedValue in productItems.items) {
                        val pid: String? = config.name
                        productIds.add(pid)
                        Log.d(TAG, "productId: " + pid)
                    }
                }
                // Keys keep config order. A duplicate id keeps its first position, but the last
                // config with that id wins as the value.
                val mapProductConfigs: MutableMap<String?, NamedValue> = LinkedHashMap()
                for (productConfig: NamedValue in sortedProducts) {
                    mapProductConfigs.put(productConfig.name, productConfig)
                }
                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                for (productConfig: NamedValue in sortedProducts) {
                    // Configs with a null name are skipped, so they are neither queried nor able
                    // to be paired with a returned detail.
                    val productId = productConfig.name ?: continue
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                    Log.d(TAG, "productId: " + productId)
                }
                val skuDetailsParams: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                repository.billingClient.queryProductDetailsAsync(
                    skuDetailsParams,
                    ProductDetailsResponseListener { result, detailsList ->
                        // The details are put in config order; a failed query or no product posts
                        // OtherError.
                        if (result.responseCode != 0 || detailsList.isEmpty()) {
                            Log.e(TAG, "Failed query subscriptions, BillingResponseCode: " + result.responseCode)
                            repository.getPurchaseState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
                        } else {
                            // associateBy keeps the last detail for each id. Mapping the config
                            // keys through it drops any id that got no detail. For example, config
                            // order 1w, 1m, 1y with details returned only for 1y and 1w gives the
                            // list 1w, 1y.
                            val byId = detailsList.associateBy { it.productId }
                            val ordered = ArrayList<ProductDetails>(mapProductConfigs.keys.mapNotNull { byId[it] })
                            // MultipleSkuData receives the parsed batch, the config-ordered
                            // details and a copy of the details in the order Play returned them.
                            repository.getPurchaseState().postValue(ProductResult(app.model.UiStatus.SUCCESS, BillingRepository.MultipleSkuData(productItems, ordered, ArrayList(detailsList)), null))
                        }
                    }
                )
            }
        } else {
            // Owned purchases are processed on the IO dispatcher in a new scope with a
            // SupervisorJob, away from the billing callback. That scope belongs to no screen or
            // view model, so nothing cancels it when the caller goes away.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                processPurchases(purchases, repository)
            }
        }
    }
}
