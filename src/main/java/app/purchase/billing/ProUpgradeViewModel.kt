package app.purchase.billing

import Q2.A_2
import Q2.c_2
import Q2.e_2
import Q2.n_2
import Q2.o_2
import F0.j_2
import app.base.BaseViewModel
import app.model.AcknowledgeResult
import app.model.ParsedProducts
import app.model.ProductError
import app.model.ProductResult
import app.purchase.PurchaseResult
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzx
import file.recovery.application.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ProUpgradeViewModel : BaseViewModel() {
    val repository = BillingRepository(MainApplication.get())
    val stateLiveData: LiveData<AcknowledgeResult> = repository.productInfoState
    val purchaseResultLiveData: LiveData<ProductResult<PurchaseResult, ProductError>> = repository.discountState
    val skuDetailsLiveData: LiveData<ProductResult<BillingRepository.MultipleSkuData, ProductError>> = repository.purchaseState
    val configLiveData: LiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> = repository.firstTimeOfferState
    val subscriptionLiveData: LiveData<ProductResult<ParsedProducts.ProductLoadSuccess, ProductError>> = repository.firstTimeOfferV2State

    override fun loadData() {
        repository.billingClient.a()
    }

    fun launchBillingFlow(activity: FragmentActivity, productDetails: e_2, profileId: String?) {
        val billingRepository = repository
        val builder = c_2.a_2.a_3()
        builder.a = productDetails
        if (productDetails.a() != null) {
            // This value is always overwritten by the first offer's token below, so the offer from
            // a() never reaches the params.
            builder.b = productDetails.a()!!.a
        }
        // Throws when the product has no offer list or an empty one; the purchase is always made
        // with offer 0.
        builder.b = (productDetails.h!![0] as e_2.d_2).a
        zzx.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.")
        zzx.zzc(builder.b, "offerToken is required for constructing ProductDetailsParams.")
        val productDetailsParams = c_2.a_2(builder)
        var productDetailsParamsList = listOf(productDetailsParams)

        // Copied into a mutable list so the checks below work on a list the caller cannot change.
        productDetailsParamsList = ArrayList(productDetailsParamsList)
        val trackingId = billingRepository.getTrackingId()
        val payProfileId = billingRepository.buildPayProfileTrackIds(profileId)

        if (productDetailsParamsList.isEmpty()) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val params = productDetailsParamsList[0]
        // Only the first item sets the product type; later items may differ from it only when they
        // are Play Pass subscriptions.
        for (i in productDetailsParamsList.indices) {
            val productDetailsParams = productDetailsParamsList[i]
            productDetailsParams ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (i != 0) {
                // All products should have the same product type, except Play Pass subscriptions.
                val currentProductDetails = productDetailsParams.a
                if (currentProductDetails.d != params.a.d &&
                    currentProductDetails.d != "play_pass_subs"
                ) {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        // Ensure all the ProductDetails belong to the same package.
        // At this point, productDetailsParamsList.get(0) and params should be the same.
        val selectedPackageName: String = params.a.b.optString("packageName")
        // The package name check is skipped whenever the first item or the current item is a Play
        // Pass subscription.
        for (productDetailsParams in productDetailsParamsList) {
            if ((params.a.d != "play_pass_subs"
                        && productDetailsParams.a.d != "play_pass_subs")
                && (selectedPackageName
                    != productDetailsParams.a.b.optString("packageName"))
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        val params2 = c_2().apply {
            // True only when the first product carries a non-empty packageName, which later counts
            // as an extra parameter.
            this.a = !productDetailsParamsList.isEmpty() && (!productDetailsParamsList[0].a.b.optString("packageName").isEmpty())
            this.b = trackingId
            this.c = payProfileId
            // With every old-SKU and external transaction input null, this check can never throw.
            val hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldSkuInfo && !noExternalTransactionId) {
                throw IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            this.d = c_2.b_2()
            this.f = ArrayList()
            this.e = zzaf.zzj(productDetailsParamsList)
        }
        Log.d("BillingRepository", "launchBillingFlow: account = ${billingRepository.getTrackingId()} profileId = ${billingRepository.buildPayProfileTrackIds(profileId)}")
        val billingClient = billingRepository.billingClient

        // The purchase flow only runs while the billing service is connected.
        if (billingClient.d != null && (billingClient.d.b as A_2).a != null) {
            // Each failure below logs a code through f and reports the result through g, then
            // returns before any intent is launched.
            if (!billingClient.d()) {
                val exception = b_2.j
                billingClient.f.a(j_2.y(2, 2, exception))
                billingClient.g(exception)
                return
            }
            val skuDetailsList = ArrayList<SkuDetails>()
            skuDetailsList.addAll(params2.f)
            val purchaseProductParams = params2.e
            // The SKU list is always empty here, so skuDetails is null and the ProductDetails path
            // is taken.
            val skuDetails = zzak.zza(skuDetailsList, null) as SkuDetails?
            val selectedParams = zzak.zza(purchaseProductParams, null) as c_2.a_2
            // Purchases built from SkuDetails are not supported and fail here.
            if (skuDetails != null) {
                throw NullPointerException()
            }
            val selectedProductDetails = selectedParams.a
            val sku = selectedProductDetails.c
            val skuType = selectedProductDetails.d
            if (skuType == "subs" && !billingClient.i) {
                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                val subscriptionsUnsupported = b_2.l
                billingClient.f.a(j_2.y(9, 2, subscriptionsUnsupported))
                billingClient.g(subscriptionsUnsupported)
                return
            }
            // A tracking id, a profile id or a package name each need a client that accepts extra
            // buy-intent params.
            val needsExtraParams = params2.b != null || params2.c != null || params2.a
            if (needsExtraParams && !billingClient.k) {
                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                val extraParamsUnsupported = b_2.f
                billingClient.f.a(j_2.y(18, 2, extraParamsUnsupported))
                billingClient.g(extraParamsUnsupported)
                return
            }
            if (skuDetailsList.size > 1 && !billingClient.o) {
                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                val multiItemUnsupported = b_2.m
                billingClient.f.a(j_2.y(19, 2, multiItemUnsupported))
                billingClient.g(multiItemUnsupported)
                return
            }
            if (!purchaseProductParams.isEmpty() && !billingClient.p) {
                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val productDetailsUnsupported = b_2.o
                billingClient.f.a(j_2.y(20, 2, productDetailsUnsupported))
                billingClient.g(productDetailsUnsupported)
                return
            }
            val futureBuy: Future<*>?
            val errorCode: Int
            // Clients with extra-param support send a Bundle of options; older clients send only
            // the sku and type.
            if (billingClient.k) {
                val purchasesWithPendingParams = billingClient.l
                val alternativeBillingEnabled = billingClient.s
                val purchaseExtraParams = Bundle()
                purchaseExtraParams.putString("playBillingLibraryVersion", billingClient.b)
                if (!TextUtils.isEmpty(params2.b)) {
                    purchaseExtraParams.putString("accountId", params2.b)
                }
                if (!TextUtils.isEmpty(params2.c)) {
                    purchaseExtraParams.putString("obfuscatedProfileId", params2.c)
                }
                if (!TextUtils.isEmpty(null)) {
                    purchaseExtraParams.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(*arrayOf<String?>(null))))
                }
                if (!TextUtils.isEmpty(null)) {
                    purchaseExtraParams.putString("oldSkuPurchaseToken", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    purchaseExtraParams.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    purchaseExtraParams.putString("originalExternalTransactionId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    purchaseExtraParams.putString("paymentsPurchaseParams", null)
                }
                if (purchasesWithPendingParams) {
                    purchaseExtraParams.putBoolean("enablePendingPurchases", true)
                }
                if (alternativeBillingEnabled) {
                    purchaseExtraParams.putBoolean("enableAlternativeBilling", true)
                }
                // Only entered for SkuDetails purchases; this list is always empty in this method.
                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    val iterator = skuDetailsList.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        purchaseExtraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            skuDetailsList[1]
                            throw NullPointerException()
                        }
                        purchaseExtraParams.putStringArrayList("additionalSkus", additionalSkus)
                        purchaseExtraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // Capacity is one less than the product count: the first product is the main
                    // sku and the rest are sent as additional skus.
                    val additionalSkus = ArrayList<String>(purchaseProductParams.size - 1)
                    val additionalSkuTypes = ArrayList<String>(purchaseProductParams.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    // One offer token is added per product, so with one product the list has one
                    // entry even if the token is null.
                    for (index in 0 until purchaseProductParams.size) {
                        val itemParams = purchaseProductParams[index] as c_2.a_2
                        val itemDetails = itemParams.a
                        if (!itemDetails.f.isEmpty()) {
                            skuDetailsTokens.add(itemDetails.f)
                        }
                        offerIdTokens.add(itemParams.b)
                        if (!TextUtils.isEmpty(itemDetails.g)) {
                            serializedDocIds.add(itemDetails.g)
                        }
                        if (index > 0) {
                            additionalSkus.add((purchaseProductParams[index] as c_2.a_2).a.c)
                            additionalSkuTypes.add((purchaseProductParams[index] as c_2.a_2).a.d)
                        }
                    }
                    purchaseExtraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        purchaseExtraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        purchaseExtraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        purchaseExtraParams.putStringArrayList("additionalSkus", additionalSkus)
                        purchaseExtraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // The offer token list is always present on the ProductDetails path, so the client
                // must support offer ids.
                if (purchaseExtraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                    val offerIdsUnsupported = b_2.n
                    billingClient.f.a(j_2.y(21, 2, offerIdsUnsupported))
                    billingClient.g(offerIdsUnsupported)
                    return
                }
                if (skuDetails != null) {
                    throw NullPointerException()
                }
                val hasSkuPackageName: Boolean
                if (!TextUtils.isEmpty(selectedParams.a.b.optString("packageName"))) {
                    purchaseExtraParams.putString("skuPackageName", selectedParams.a.b.optString("packageName"))
                    hasSkuPackageName = true
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    purchaseExtraParams.putString("accountName", null)
                }
                val currentActivityIntent: Intent? = activity.intent
                if (currentActivityIntent == null) {
                    zzb.zzk("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(currentActivityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage: String? = currentActivityIntent.getStringExtra("PROXY_PACKAGE")
                    purchaseExtraParams.putString("proxyPackage", proxyPackage)
                    try {
                        purchaseExtraParams.putString("proxyPackageVersion",
                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        purchaseExtraParams.putString("proxyPackageVersion", "package not found")
                    }
                }
                // The highest API version the client supports for these params wins: 17 for
                // ProductDetails, 15 with a package name, 9 with pending purchases, else 6.
                val apiVersion = if (billingClient.p && !purchaseProductParams.isEmpty()) 17
                    else if (billingClient.n && hasSkuPackageName) 15
                    else if (billingClient.l) 9
                    else 6
                // The buy request runs off the caller's thread; errorCode 78 or 80 marks which
                // request kind failed when no Bundle comes back.
                futureBuy = billingClient.j(n_2(billingClient, apiVersion, sku, skuType, params2, purchaseExtraParams), 5000L, null, billingClient.c)
                errorCode = 78
            } else {
                futureBuy = billingClient.j(o_2(billingClient, sku, skuType), 5000L, null, billingClient.c)
                errorCode = 80
            }
            try {
                if (futureBuy == null) {
                    val result = b_2.j
                    billingClient.f.a(j_2.y(25, 2, result))
                    billingClient.g(result)
                    return
                }
                // Blocks the calling thread for up to 5000 ms, matching the timeout given to j.
                val result = futureBuy.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = zzb.zzb(result, "BillingClient")
                val debugMessage = zzb.zzg(result, "BillingClient")
                if (responseCode != 0) {
                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val errorResult = b_2.a(responseCode, debugMessage)
                    // Code 23 is used when a Bundle came back with an error response, the
                    // request-specific code when it did not.
                    billingClient.f.a(j_2.y(if (result != null) 23 else errorCode, 2, errorResult))
                    billingClient.g(errorResult)
                    return
                }
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                // The pending intent is passed to ProxyBillingActivity, which starts the purchase
                // screen.
                intent.putExtra("BUY_INTENT", result!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (e: TimeoutException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = b_2.k
                billingClient.f.a(j_2.y(4, 2, result))
                billingClient.g(result)
            } catch (e: CancellationException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = b_2.k
                billingClient.f.a(j_2.y(4, 2, result))
                billingClient.g(result)
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val result = b_2.j
                billingClient.f.a(j_2.y(5, 2, result))
                billingClient.g(result)
            }
            return
        }
        // Reached only when the service is not connected; this logs only and does not call g.
        billingClient.f.a(j_2.y(12, 2, b_2.q))
    }

    fun updateProInfo() {
        // Runs on the main thread within the view model's scope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            repository.updateProInfo()
        }
    }
}
