package app.purchase.billing

import ads.admob.CallbackDispatcher
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.A_2
import app.advertising.AdvertisingIdProvider
import app.ads.ActivityAdHelper
import app.billing.BillingCallback
import app.device.DeviceIdProvider
import app.discount.DiscountOffer
import app.dispatch.DispatchRunnable
import app.adapter.MultiTypeCallback
import app.model.AcknowledgeResult
import app.model.ItemBatch
import app.model.ParsedProducts
import app.model.ProductError
import app.model.ProductResult
import app.purchase.config.PurchaseConfig
import app.remoteconfig.EventFilterConfig
import app.tasks.RetryTask
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhx
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzib
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.internal.play_billing.zzii
import com.google.android.gms.internal.play_billing.zziq
import com.google.android.gms.internal.play_billing.zzis
import file.recovery.application.MainApplication
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BillingRepository(@JvmField val application: MainApplication) {
    /**
     * Each state holder is created lazily on first access and kept for the repository's lifetime.
     */
    @JvmField
    val productInfoState: Lazy<*> = lazy<A_2<AcknowledgeResult>> { A_2<AcknowledgeResult>() }
    @JvmField
    val purchaseState: Lazy<*> = lazy<A_2<ProductResult<MultipleSkuData, ProductError>>> { A_2<ProductResult<MultipleSkuData, ProductError>>() }
    @JvmField
    val firstTimeOfferState: Lazy<*> = lazy<A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>> { A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>() }
    @JvmField
    val firstTimeOfferV2State: Lazy<*> = lazy<A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>> { A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>() }
    @JvmField
    val discountState: Lazy<*> = lazy<A_2<ProductResult<DiscountOffer, ProductError>>> { A_2<ProductResult<DiscountOffer, ProductError>>() }
    @JvmField
    var advertisingId: String? = null
    @JvmField
    var originalTrackId: String? = null
    @JvmField
    val connectionRetryPolicy: BillingRepository.ConnectionRetryPolicy
    @JvmField
    val billingClient: Q2.a_2

    /**
     * The cast is unchecked; it holds only because the lazy initializer above builds this exact
     * type.
     */
    fun getProductInfoState(): A_2<AcknowledgeResult> {
        val state: Any? = this.productInfoState.value
        return state as A_2<AcknowledgeResult>
    }

    fun getPurchaseState(): A_2<ProductResult<MultipleSkuData, ProductError>> {
        val state: Any? = this.purchaseState.value
        return state as A_2<ProductResult<MultipleSkuData, ProductError>>
    }

    fun getFirstTimeOfferState(): A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> {
        val state: Any? = this.firstTimeOfferState.value
        return state as A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>
    }

    fun getFirstTimeOfferV2State(): A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> {
        return this.firstTimeOfferV2State.value as A_2<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>>
    }

    fun getDiscountState(): A_2<ProductResult<DiscountOffer, ProductError>> {
        return this.discountState.value as A_2<ProductResult<DiscountOffer, ProductError>>
    }

    fun queryPurchasesAsync(isFirstTimeOfferProduct: Boolean) {
        Log.d("BillingRepository", "queryPurchasesAsync called")
        // Runs on the IO dispatcher in a new scope, so the caller returns before the query
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = this@BillingRepository
            if (isSubscriptionSupported(repository)) {
                val subsParamsBuilder = Q2.k_2.a_2()
                subsParamsBuilder.a = "subs"
                val subsParams = subsParamsBuilder.a()
                val isFirstTimeOfferProductListener = SubscriptionQueryListener(isFirstTimeOfferProduct, repository)
                repository.billingClient.b(subsParams, isFirstTimeOfferProductListener)
            } else {
                Log.e("BillingRepository", "queryPurchasesAsync send ProductError.OtherError")
                if (isFirstTimeOfferProduct) {
                    repository.getFirstTimeOfferState().k(ProductResult.Companion.error(ProductError.OtherError))
                } else {
                    repository.getPurchaseState().k(ProductResult.Companion.error(ProductError.OtherError))
                }
                Log.e("BillingRepository", "Subscription is not supported!")
            }
        }
    }

    fun getTrackingId(): String {
        // Prefers the advertising id; an empty or null one falls back to the device id, with a
        // prefix marking which source was used.
        return if (TextUtils.isEmpty(this.advertisingId)) "dcid-" + DeviceIdProvider.getDeviceId(this.application) else "adid-" + this.advertisingId
    }

    fun buildPayProfileTrackIds(sceneId: String): String {
        // A null original track id is written as the text "f-null".
        val fTrackIdWithValue = "f-" + this.originalTrackId
        var sceneIdTrackIdWithValue = "scene-" + sceneId
        Log.d("BillingRepository", "sceneIdTrackOriginalValue: $sceneIdTrackIdWithValue")
        // The scene part is cut to 29 characters including its prefix, e.g. "scene-" plus a
        // 30-character id keeps only the first 23 id characters.
        if (sceneIdTrackIdWithValue.length > 29) {
            sceneIdTrackIdWithValue = sceneIdTrackIdWithValue.substring(0, 29)
        }
        val payProfileTrackIds = "$fTrackIdWithValue;$sceneIdTrackIdWithValue"
        Log.d("BillingRepository", "payProfileTrackIds: $payProfileTrackIds")
        return payProfileTrackIds
    }

    fun checkProInfo() {
        Log.d("BillingRepository", "Start checkProInfo()")
        // Logging "End" happens right after launch, before the coroutine has run.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = this@BillingRepository
            if (isSubscriptionSupported(repository)) {
                val paramBuilder = Q2.k_2.a_2()
                paramBuilder.a = "subs"
                val param = paramBuilder.a()
                val listener = CallbackDispatcher(repository, 7)
                repository.billingClient.b(param, listener)
            } else {
                Log.e("BillingRepository", "checkProInfo(), Subscription is not supported!")
            }
        }
        Log.d("BillingRepository", "End checkProInfo()")
    }

    fun queryFirstTimeOfferSubscriptions() {
        Log.d("BillingRepository", "start queryFirstTimeOfferSubscriptions")
        Log.d("SubscriptionController", "parseIabFirstlyDiscountProduct: enter")
        val flag: String = if (PurchaseConfig.isTestMode()) "test_playIabProductItems_FirstlyDiscount" else "playIabProductItems_FirstlyDiscount"
        var mConfigHelperInstance = EventFilterConfig.getInstance()
        var config = mConfigHelperInstance.getString(flag, "")
        // An empty or missing remote value falls back to one built-in weekly subscription item.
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
        // A config that cannot be parsed reports an error on the V2 state, not the first-time
        // offer state.
        if (iabProductItems == null) {
            this.getFirstTimeOfferV2State().k(ProductResult.Companion.error(ProductError.OtherError))
        } else {
            val productItems: MutableList<Q2.j_2.b_2> = ArrayList()
            val parsedItems = iabProductItems.items

            for (element in parsedItems) {
                // Every parsed item is cast to the success type; any other item type throws here.
                val productId = (element as ParsedProducts.ProductLoadSuccess).productId
                // Items without a product id are skipped, so the query may list fewer products
                // than the config.
                if (productId != null) {
                    val productBuilder = Q2.j_2.b_2.a_2()
                    productBuilder.a = productId
                    productBuilder.b = "subs"
                    productItems.add(productBuilder.a())
                }
            }

            val paramsBuilder = Q2.j_2.a_2()
            paramsBuilder.a(productItems)
            val params = Q2.j_2(paramsBuilder)
            val listener = RetryTask(this@BillingRepository, iabProductItems)
            // An empty product list is still sent; the listener then receives no products.
            this.billingClient.e(params, listener)
        }
    }

    fun queryFirstTimeOfferSubscriptionsV2() {
        Log.d("BillingRepository", "start queryFirstTimeOfferSubscriptions")
        Log.d("SubscriptionController", "parseIabFirstlyDiscountProduct: enter")
        val flag: String = if (PurchaseConfig.isTestMode()) "test_playIabProductItems_FirstlyDiscount_V2" else "playIabProductItems_FirstlyDiscount_V2"
        var mConfigHelperInstance = EventFilterConfig.getInstance()
        var config = mConfigHelperInstance.getString(flag, "")
        // An empty or missing remote value falls back to one built-in monthly subscription item.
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
            this.getFirstTimeOfferV2State().k(ProductResult.Companion.error(ProductError.OtherError))
        } else {
            val productItems: MutableList<Q2.j_2.b_2> = ArrayList()
            val parsedItems = iabProductItems.items

            for (element in parsedItems) {
                val productId = (element as ParsedProducts.ProductLoadSuccess).productId
                if (productId != null) {
                    val productBuilder = Q2.j_2.b_2.a_2()
                    productBuilder.a = productId
                    productBuilder.b = "subs"
                    productItems.add(productBuilder.a())
                }
            }

            val paramsBuilder = Q2.j_2.a_2()
            paramsBuilder.a(productItems)
            val params = Q2.j_2(paramsBuilder)
            val listener = BillingCallback(4, this@BillingRepository, iabProductItems)
            this.billingClient.e(params, listener)
        }
    }

    init {
        // The purchase listener and the client options must be set on the builder before the
        // client is built.
        val purchasesListener = MultiTypeCallback(this, 7)
        this.connectionRetryPolicy = BillingRepository.ConnectionRetryPolicy()
        val context: Context = this.application.applicationContext
        val builder: BillingClient.Builder = BillingClient.Builder(context)
        builder.c = purchasesListener
        builder.a = E5.d_2()
        this.billingClient = builder.a()
        val provider: AdvertisingIdProvider = AdvertisingIdProvider.getInstance()
        val helper: ActivityAdHelper = ActivityAdHelper(this)
        // The advertising id is fetched on a separate thread, so it may still be null while early
        // tracking ids are built.
        Thread(DispatchRunnable(provider, application, helper, 8)).start()
    }

    fun connectToPlayBillingService(callback: (Boolean) -> Unit) {
        Log.d("BillingRepository", "connectToPlayBillingService")
        val billingClient: Q2.a_2 = this.billingClient
        // Starting a connection only when the client is not ready avoids a second setup; when
        // ready, the callback runs at once with true.
        if (!billingClient.d()) {
            billingClient.c(BillingRepository.BillingConnectionListener(callback))
        } else {
            Log.d("BillingRepository", "BillingClient is ready")
            callback.invoke(true)
        }
    }

    fun connectWithRetry(onConnected: () -> Unit, onFailed: () -> Unit) {
        val connectAction = ConnectAttempt(onConnected, onFailed, this)
        // Passing 0 picks the plain failure action variant.
        val failureAction = ConnectFailureAction(onFailed, 0)
        // The policy is shared by all calls, so overlapping retries use one counter.
        val connectionRetryPolicy = this.connectionRetryPolicy
        Log.d("BillingRepository", "Start connectionRetryPolicy")
        // The retry loop is a prepared coroutine body run on the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(
            block = ConnectionRetryJob(connectionRetryPolicy, connectAction, failureAction, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        // Checks subscription support on the billing client, logs the outcome to the billing logger.
        @JvmStatic
        fun isSubscriptionSupported(repository: BillingRepository): Boolean {
            val billingClient: Q2.a_2 = repository.billingClient
            val billingResult: com.android.billingclient.api.a_2
            // With a disconnected client the preset result is logged and reused as the answer
            // without asking the service.
            if (!billingClient.d()) {
                billingResult = com.android.billingclient.api.b_2.j
                if (billingResult.a != 0) {
                    billingClient.f.a(F0.j_2.y(2, 5, billingResult))
                } else {
                    billingClient.f.b(F0.j_2.z(5))
                }
            } else {
                // Support is taken from a flag the client already holds, not from a new service
                // call.
                if (billingClient.i) {
                    billingResult = com.android.billingclient.api.b_2.i
                } else {
                    billingResult = com.android.billingclient.api.b_2.l
                }
                val responseCode = billingResult.a
                var failurePayload: zzhy? = null
                var successPayload: zzic? = null
                if (responseCode != 0) {
                    val logger: Q2.v_2 = billingClient.f
                    try {
                        val payloadBuilder: zzhx = zzhy.zzv()
                        val resultBuilder: zzie = zzii.zzv()
                        resultBuilder.zzk(billingResult.a)
                        resultBuilder.zzj(billingResult.b)
                        resultBuilder.zzl(9)
                        payloadBuilder.zzi(resultBuilder)
                        payloadBuilder.zzk(5)
                        val typeBuilder: zziq = zzis.zzv()
                        typeBuilder.zzi(2)
                        payloadBuilder.zzj(typeBuilder.zzc() as zzis)
                        failurePayload = payloadBuilder.zzc() as zzhy
                    } catch (e: Exception) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                    }
                    logger.a(failurePayload)
                } else {
                    val logger: Q2.v_2 = billingClient.f
                    try {
                        val payloadBuilder: zzib = zzic.zzv()
                        payloadBuilder.zzj(5)
                        val typeBuilder: zziq = zzis.zzv()
                        typeBuilder.zzi(2)
                        payloadBuilder.zzi(typeBuilder.zzc() as zzis)
                        successPayload = payloadBuilder.zzc() as zzic
                    } catch (e: Exception) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                    }
                    logger.b(successPayload)
                }
            }

            val errorCode = billingResult.a
            // -1 means the service is disconnected; any other nonzero code is unsupported with its
            // message logged.
            if (errorCode != -1) {
                if (errorCode != 0) {
                    Log.e("BillingRepository", "isSubscriptionSupported() error: ${billingResult.b}")
                    return false
                }
                return true
            }
            Log.e("BillingRepository", "isSubscriptionSupported, service disconnected")
            return false
        }
    }

    class BillingConnectionListener(@JvmField val listener: (Boolean) -> Unit) : Q2.b_2 {
        override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.a_2) {
            Log.d("BillingRepository", "onBillingSetupFinished")
            val listener: (Boolean) -> Unit = this.listener
            // Only response code 0 counts as a successful setup.
            if (billingResult.a == 0) {
                Log.d("BillingRepository", "onBillingSetupFinished result: true")
                listener.invoke(true)
            } else {
                Log.e("BillingRepository", "onBillingSetupFinished result: false, billingResult.responseCode:${billingResult.a}")
                listener.invoke(false)
            }
        }

        /**
         * A later disconnect invokes the same callback with false, so it can be called more than
         * once.
         */
        override fun onBillingServiceDisconnected() {
            Log.d("BillingRepository", "onBillingServiceDisconnected")
            this.listener.invoke(false)
        }
    }

    class ConnectionRetryPolicy {
        @JvmField
        val retryCount: AtomicInteger = AtomicInteger(1)
        fun reset() {
            this.retryCount.set(1)
        }
    }

    /**
     * Equality follows the list contents, which are of unchecked type.
     */
    data class MultipleSkuData(@JvmField val iabItemInfoListSummary: ItemBatch?, @JvmField val subSkuList: ArrayList<*>, @JvmField val skuDetailsList: ArrayList<*>)

}
