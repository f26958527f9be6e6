/*
 * Wraps one Play Billing client for subscriptions and reports results through five lazily created
 * LiveData holders, which callers observe through the getters. The client is built once in init
 * with a purchase-update listener that hands successful purchases to processPurchases on a
 * background coroutine. Callers connect with connectToPlayBillingService or connectWithRetry, and
 * connectWithRetry shares one ConnectionRetryPolicy counter across its attempts. The purchase
 * queries then run on their own coroutines and publish with postValue. Two first-time offer
 * queries read their product lists from remote config, with built-in fallbacks, and two helpers
 * build tracking strings.
 */
package app.purchase.billing

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.device.DeviceIdProvider
import app.model.AcknowledgeResult
import app.model.ItemBatch
import app.model.ParsedProducts
import app.model.ProductError
import app.model.ProductResult
import app.purchase.PurchaseResult
import app.purchase.config.PurchaseConfig
import app.remoteconfig.EventFilterConfig
import app.tasks.RetryTask
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application supplies the context for the billing client and the device id used by
 * getTrackingId.
 */
class BillingRepository(@JvmField val application: Application) {
    /**
     * This is declared as Lazy<*>, so getProductInfoState casts the value back. The holder is
     * created on the first getter call, and lazy's default synchronized mode keeps it a single
     * instance across threads. checkProInfo posts AcknowledgeResult(false, false) here when no
     * bought subscription exists.
     */
    @JvmField
    val productInfoState: Lazy<*> = lazy<MutableLiveData<AcknowledgeResult>> { MutableLiveData<AcknowledgeResult>() }
    /**
     * Receives the unsupported-subscription error from queryPurchasesAsync when its flag is false.
     */
    @JvmField
    val purchaseState: Lazy<*> = lazy<MutableLiveData<ProductResult<MultipleSkuData, ProductError>>> { MutableLiveData<ProductResult<MultipleSkuData, ProductError>>() }
    /**
     * Receives the unsupported-subscription error from queryPurchasesAsync when its flag is true,
     * and queryFirstTimeOfferSubscriptions hands it to RetryTask.
     */
    @JvmField
    val firstTimeOfferState: Lazy<*> = lazy<MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>> { MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>() }
    /**
     * queryFirstTimeOfferSubscriptionsV2 hands this holder to RetryTask and also posts OtherError
     * here when its config fails to parse.
     */
    @JvmField
    val firstTimeOfferV2State: Lazy<*> = lazy<MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>> { MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>() }
    @JvmField
    val discountState: Lazy<*> = lazy<MutableLiveData<ProductResult<PurchaseResult, ProductError>>> { MutableLiveData<ProductResult<PurchaseResult, ProductError>>() }
    /**
     * A null or empty value makes getTrackingId fall back to the device id.
     */
    @JvmField
    var advertisingId: String? = null
    /**
     * buildPayProfileTrackIds joins this in unchanged, so a null value appears there as the text
     * null.
     */
    @JvmField
    var originalTrackId: String? = null
    /**
     * One instance serves every connectWithRetry call, including the nested ones that a failed
     * attempt starts. Its counter therefore carries across them until reset() sets it back to 1.
     */
    @JvmField
    val connectionRetryPolicy: BillingRepository.ConnectionRetryPolicy
    /**
     * Built in init; isSubscriptionSupported, the queries and the connection methods all go
     * through this one client.
     */
    @JvmField
    val billingClient: BillingClient

    /**
     * Reading value creates the holder on first use, and the cast matches the type the lazy
     * initializer produces. The other getters follow the same pattern.
     */
    fun getProductInfoState(): MutableLiveData<AcknowledgeResult> {
        val state: Any? = this.productInfoState.value
        return state as MutableLiveData<AcknowledgeResult>
    }

    fun getPurchaseState(): MutableLiveData<ProductResult<MultipleSkuData, ProductError>> {
        val state: Any? = this.purchaseState.value
        return state as MutableLiveData<ProductResult<MultipleSkuData, ProductError>>
    }

    fun getFirstTimeOfferState(): MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> {
        val state: Any? = this.firstTimeOfferState.value
        return state as MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>
    }

    fun getFirstTimeOfferV2State(): MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> {
        return this.firstTimeOfferV2State.value as MutableLiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>
    }

    fun getDiscountState(): MutableLiveData<ProductResult<PurchaseResult, ProductError>> {
        return this.discountState.value as MutableLiveData<ProductResult<PurchaseResult, ProductError>>
    }

    /**
     * The flag chooses the holder for the unsupported case: firstTimeOfferState when true,
     * purchaseState otherwise. It is also passed to SubscriptionQueryListener, which receives the
     * subs query result.
     */
    fun queryPurchasesAsync(isFirstTimeOfferProduct: Boolean) {
        Log.d("BillingRepository", "queryPurchasesAsync called")
        // Each call makes a fresh scope with no parent job, so nothing shown cancels the work. The
        // synchronous isFeatureSupported check runs here, off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = this@BillingRepository
            if (isSubscriptionSupported(repository)) {
                val subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                val isFirstTimeOfferProductListener = SubscriptionQueryListener(isFirstTimeOfferProduct, repository)
                repository.billingClient.queryPurchasesAsync(subsParams, isFirstTimeOfferProductListener)
            } else {
                Log.e("BillingRepository", "queryPurchasesAsync send ProductError.OtherError")
                if (isFirstTimeOfferProduct) {
                    repository.getFirstTimeOfferState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
                } else {
                    repository.getPurchaseState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
                }
                Log.e("BillingRepository", "Subscription is not supported!")
            }
        }
    }

    /**
     * The prefix names the id source: advertisingId "abc" gives "adid-abc", while null or "" gives
     * "dcid-" followed by the device id.
     */
    fun getTrackingId(): String {
        return if (TextUtils.isEmpty(this.advertisingId)) "dcid-" + DeviceIdProvider.getDeviceId(this.application) else "adid-" + this.advertisingId
    }

    /**
     * Joins the two parts with a semicolon. With originalTrackId "t1" and sceneId "home" the
     * result is "f-t1;scene-home", and a null sceneId gives "scene-null".
     */
    fun buildPayProfileTrackIds(sceneId: String?): String {
        val fTrackIdWithValue = "f-" + this.originalTrackId
        var sceneIdTrackIdWithValue = "scene-" + sceneId
        Log.d("BillingRepository", "sceneIdTrackOriginalValue: $sceneIdTrackIdWithValue")
        // The scene part is capped at 29 characters. "scene-" takes 6 of them, so at most the
        // first 23 characters of sceneId survive; the f- part is not capped.
        if (sceneIdTrackIdWithValue.length > 29) {
            sceneIdTrackIdWithValue = sceneIdTrackIdWithValue.substring(0, 29)
        }
        val payProfileTrackIds = "$fTrackIdWithValue;$sceneIdTrackIdWithValue"
        Log.d("BillingRepository", "payProfileTrackIds: $payProfileTrackIds")
        return payProfileTrackIds
    }

    fun checkProInfo() {
        Log.d("BillingRepository", "Start checkProInfo()")
        // launch returns at once, so the End log below is written before the query answers. When
        // subscriptions are unsupported, nothing is posted to productInfoState.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = this@BillingRepository
            if (isSubscriptionSupported(repository)) {
                val param = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                // No bought purchase means not pro; a bought one is acknowledged first and only
                // then reported as pro (a pending purchase is not paid). The result code is not
                // checked.
                val listener = PurchasesResponseListener { _, list ->
                    val bought = list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    if (bought.isEmpty()) {
                        repository.getProductInfoState().postValue(AcknowledgeResult(false, false))
                        Log.e("BillingRepository", "checkProInfo(): Not pro now")
                    } else {
                        Log.e("BillingRepository", "checkProInfo(): is pro")
                        processPurchases(bought, repository)
                    }
                }
                repository.billingClient.queryPurchasesAsync(param, listener)
            } else {
                Log.e("BillingRepository", "checkProInfo(), Subscription is not supported!")
            }
        }
        Log.d("BillingRepository", "End checkProInfo()")
    }

    /**
     * Builds a subs product-details query from the remote-config item list and hands the response
     * to RetryTask together with firstTimeOfferState. Unlike the purchase queries, it makes no
     * isSubscriptionSupported check and runs on the caller's thread.
     */
    fun queryFirstTimeOfferSubscriptions() {
        Log.d("BillingRepository", "start queryFirstTimeOfferSubscriptions")
        Log.d("SubscriptionController", "parseIabFirstlyDiscountProduct: enter")
        // Test mode reads a separate test_ key, so test and live product lists are configured
        // independently.
        val flag: String = if (PurchaseConfig.isTestMode()) "test_playIabProductItems_FirstlyDiscount" else "playIabProductItems_FirstlyDiscount"
        var mConfigHelperInstance = EventFilterConfig.getInstance()
        var config = mConfigHelperInstance.getString(flag, "")
        // A missing or empty config value falls back to one weekly subs item, and the same parser
        // then handles either source.
        if (TextUtils.isEmpty(config)) {
            Log.d("SubscriptionController", "parseIabProductItemsWithNoSubscription: TextUtils.isEmpty(products)")
            config = ("{\n"
                    + "  \"iab_product_items\": [\n"
                    + "    {\n"
                    + "      \"iab_item_type\": \"subs\",\n"
                    + "      \"product_item_id\": \"filerecovery.subscription_1w_02\",\n"
                    + "      \"subscription_period\": \"1w\",\n"
                    + "      \"discount_percent\": \"78\"\n"
                    + "    }\n"
                    + "  ]}")
        }
        val iabProductItems = IabProductParser.parseIabProductItems(config)
        // A null parse result posts OtherError and sends no query.
        if (iabProductItems == null) {
            this.getFirstTimeOfferV2State().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
        } else {
            val productItems: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val parsedItems = iabProductItems.items

            for (element in parsedItems) {
                // Each parsed item is cast to ProductLoadSuccess, so any other element type throws
                // ClassCastException. Items whose label is null are skipped rather than queried.
                val productId = (element as ParsedProducts.ProductLoadSuccess).label
                if (productId != null) {
                    productItems.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build())
                }
            }

            val params = QueryProductDetailsParams.newBuilder().setProductList(productItems).build()
            // RetryTask gets both the parsed config items and the target holder, and the billing
            // library calls it with the product-details response.
            val listener = RetryTask(this@BillingRepository, iabProductItems, getFirstTimeOfferState())
            this.billingClient.queryProductDetailsAsync(params, listener)
        }
    }

    /**
     * Follows queryFirstTimeOfferSubscriptions step by step. Only the _V2 config keys, the monthly
     * fallback item and the firstTimeOfferV2State holder given to RetryTask differ.
     */
    fun queryFirstTimeOfferSubscriptionsV2() {
        Log.d("BillingRepository", "start queryFirstTimeOfferSubscriptions")
        Log.d("SubscriptionController", "parseIabFirstlyDiscountProduct: enter")
        val flag: String = if (PurchaseConfig.isTestMode()) "test_playIabProductItems_FirstlyDiscount_V2" else "playIabProductItems_FirstlyDiscount_V2"
        var mConfigHelperInstance = EventFilterConfig.getInstance()
        var config = mConfigHelperInstance.getString(flag, "")
        if (TextUtils.isEmpty(config)) {
            Log.d("SubscriptionController", "parseIabProductItemsWithNoSubscription: TextUtils.isEmpty(products)")
            config = ("{\n"
                    + "  \"iab_product_items\": [\n"
                    + "    {\n"
                    + "      \"iab_item_type\": \"subs\",\n"
                    + "      \"product_item_id\": \"filerecovery.subscription_1m_03\",\n"
                    + "      \"subscription_period\": \"1m\",\n"
                    + "      \"discount_percent\": \"20\"\n"
                    + "    }\n"
                    + "  ]}")
        }
        val iabProductItems = IabProductParser.parseIabProductItems(config)
        if (iabProductItems == null) {
            this.getFirstTimeOfferV2State().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
        } else {
            val productItems: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val parsedItems = iabProductItems.items

            for (element in parsedItems) {
                val productId = (element as ParsedProducts.ProductLoadSuccess).label
                if (productId != null) {
                    productItems.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build())
                }
            }

            val params = QueryProductDetailsParams.newBuilder().setProductList(productItems).build()
            val listener = RetryTask(this@BillingRepository, iabProductItems, getFirstTimeOfferV2State())
            this.billingClient.queryProductDetailsAsync(params, listener)
        }
    }

    init {
        // The purchase listener and the client options must be set on the builder before the
        // client is built.
        // Code 0 is success, so purchases are processed only then, off the caller's thread; a
        // null list is ignored. Code 1 is a user cancel and is only logged.
        val purchasesListener = PurchasesUpdatedListener { result, purchases ->
            Log.d("BillingRepository", "Start PurchasesUpdatedListener")
            when (result.responseCode) {
                0 -> if (purchases != null) {
                    // No reference to this scope is kept, so nothing shown cancels the processing.
                    CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                        processPurchases(purchases, this@BillingRepository)
                    }
                }
                1 -> Log.d("BillingRepository", "User canceled")
                else -> {
                    Log.e("BillingRepository", "PurchasesUpdatedListener send ProductError.OtherError")
                    Log.d("BillingRepository", result.debugMessage)
                }
            }
            // Logged for every response code, including after the success branch has only launched
            // processing.
            Log.d("BillingRepository", result.responseCode.toString() + " " + result.debugMessage)
            Log.d("BillingRepository", "End PurchasesUpdatedListener")
        }
        this.connectionRetryPolicy = BillingRepository.ConnectionRetryPolicy()
        val context: Context = this.application.applicationContext
        // enablePendingPurchases lets pending purchases reach the listener; checkProInfo later
        // skips those not in the PURCHASED state.
        this.billingClient = BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build()
    }

    /**
     * A ready client answers true at once on the caller's thread. Otherwise startConnection wraps
     * the callback, which then fires from the billing library and fires again with false if the
     * service later disconnects.
     */
    fun connectToPlayBillingService(callback: (Boolean) -> Unit) {
        Log.d("BillingRepository", "connectToPlayBillingService")
        val billingClient: BillingClient = this.billingClient
        if (!billingClient.isReady) {
            billingClient.startConnection(BillingRepository.BillingConnectionListener(callback))
        } else {
            Log.d("BillingRepository", "BillingClient is ready")
            callback.invoke(true)
        }
    }

    /**
     * Every attempt runs through retryCoroutine on the main dispatcher with the shared
     * connectionRetryPolicy, and onFailed is passed to retryCoroutine as well.
     */
    fun connectWithRetry(onConnected: () -> Any?, onFailed: () -> Any?) {
        // A retry connects again: a success runs onConnected, a failure comes back here.
        val connectAction = { connectToPlayBillingService { if (it) onConnected() else connectWithRetry(onConnected, onFailed) } }
        val connectionRetryPolicy = this.connectionRetryPolicy
        Log.d("BillingRepository", "Start connectionRetryPolicy")
        // A later disconnect also calls the callback with false, so a dropped connection re-enters
        // connectWithRetry in a new main-thread coroutine, not only a failed setup.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            retryCoroutine(connectionRetryPolicy, connectAction, onFailed)
        }
    }

    companion object {
        // Checks subscription support on the billing client.
        @JvmStatic
        fun isSubscriptionSupported(repository: BillingRepository): Boolean {
            val billingResult: BillingResult = repository.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            val errorCode = billingResult.responseCode
            // -1 is the library's service-disconnected code and 0 is OK. So -1 returns false with
            // the disconnected log, 0 returns true, and any other code returns false with the
            // debug message.
            if (errorCode != -1) {
                if (errorCode != 0) {
                    Log.e("BillingRepository", "isSubscriptionSupported() error: ${billingResult.debugMessage}")
                    return false
                }
                return true
            }
            Log.e("BillingRepository", "isSubscriptionSupported, service disconnected")
            return false
        }
    }

    /**
     * Turns setup callbacks into the boolean callback: code 0 gives true and any other code gives
     * false. The same callback may run several times over the client's life.
     */
    class BillingConnectionListener(@JvmField val listener: (Boolean) -> Unit) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.d("BillingRepository", "onBillingSetupFinished")
            val listener: (Boolean) -> Unit = this.listener
            if (billingResult.responseCode == 0) {
                Log.d("BillingRepository", "onBillingSetupFinished result: true")
                listener.invoke(true)
            } else {
                Log.e("BillingRepository", "onBillingSetupFinished result: false, billingResult.responseCode:${billingResult.responseCode}")
                listener.invoke(false)
            }
        }

        /**
         * A disconnect after a successful setup reports false, so callers see it the same way as a
         * failed setup.
         */
        override fun onBillingServiceDisconnected() {
            Log.d("BillingRepository", "onBillingServiceDisconnected")
            this.listener.invoke(false)
        }
    }

    /**
     * Holds one retry counter that starts at 1, and reset() restores that start value. The
     * AtomicInteger keeps updates from different threads consistent without locks.
     */
    class ConnectionRetryPolicy {
        @JvmField
        val retryCount: AtomicInteger = AtomicInteger(1)
        fun reset() {
            this.retryCount.set(1)
        }
    }

    /**
     * The success value of purchaseState. Both lists are declared ArrayList<*>, so their element
     * types are not checked at compile time, and iabItemInfoListSummary may be null.
     */
    data class MultipleSkuData(@JvmField val iabItemInfoListSummary: ItemBatch?, @JvmField val subSkuList: ArrayList<*>, @JvmField val skuDetailsList: ArrayList<*>)

}
