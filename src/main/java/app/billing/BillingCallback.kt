/*
 * Packs several unrelated callbacks into one class: track-info creation, product-details and
 * purchase-acknowledgement handling for Play Billing, a service request runner, a batch loader, a
 * lazy value, an analytics event dispatcher and a reward listener. Each instance holds a kind and
 * two untyped slots, primary and secondary, and every method casts those slots to the types it
 * expects. So whoever builds an instance must fill the slots to match the one method that will be
 * called, or that method throws a ClassCastException. Only invoke reads kind, to choose between
 * two analytics dispatches.
 */
package app.billing

import app.model.AcknowledgeResult
import app.model.ProductError
import app.model.ProductResult
import app.model.UiStatus
import app.model.ParsedProducts
import app.purchase.billing.BillingRepository

import service.ServiceRequest

import android.util.Log

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.explorestack.protobuf.MessageOrBuilder
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.TaskCompletionSource

import io.bidmachine.j0_2
import io.bidmachine.media3.common.PlaybackParameters
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.source.MediaLoadData
import io.bidmachine.utils.lazy.LazyValue

import io.bidmachine.media3.common.TrackGroup

import com.google.common.collect.ImmutableList

import analytics.AnalyticsTracker
import remote.RemoteOperation
import service.ServiceApi
import service.ServiceClient
import sync.SyncGuard
import runtime.LocalizedParams
import upload.Uploader

class BillingCallback(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : TrackSelector.TrackInfo.Factory,

    SyncGuard.CriticalSection,
    RemoteOperation.Executor,
    OnUserEarnedRewardListener,
    ProductDetailsResponseListener,
    LazyValue<Any?>,
    ListenerSet.Event<Any?> {
    
    /**
     * Swaps the argument order so the message lands in primary and the name in secondary, the
     * layout get() casts to.
     */
    constructor(name: String?, message: MessageOrBuilder) : this(
        6, message, name
    )
    
    /**
     * Builds one LanguageTrackInfo per track, passing that track's support flag; supportFlags
     * needs at least trackGroup.length entries, and a zero-length group yields an empty list
     * without ever casting primary or secondary.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, supportFlags: IntArray): ImmutableList<*> {
        val emptyCursor = ImmutableList.of<Any>()
        val builder = ImmutableList.Builder<TrackSelector.LanguageTrackInfo>()
        for (trackIndex in 0 until trackGroup.length) {
            val support = supportFlags[trackIndex]
            val parameters = primary as TrackSelector.Parameters
            val language = secondary as String?
            builder.add(TrackSelector.LanguageTrackInfo(rendererIndex, trackGroup, trackIndex, parameters, support, language))
        }
        return builder.build()
    }
    
    /**
     * Handles the result of querying product details from Google Play.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) {
        // In the Play Billing library, 0 is BillingResponseCode.OK; any other code falls to the
        // error branch.
        val responseCode = billingResult.responseCode
        val repository = primary as BillingRepository
        
        if (responseCode == 0) {
            if (list.isEmpty()) {
                // Handle case where no product details are available
                Log.d(TAG, "Failed query subscriptions, skuDetailsList is empty")
                repository.getFirstTimeOfferState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
            } else {
                Log.d(TAG, "querySkuDetailsAsync success")
                
                // secondary must be a ParsedProducts whose first item is a ProductLoadSuccess, or
                // the cast or index below throws.
                val join =
                    (secondary as ParsedProducts).items
                // Only list[0] is used, and both branches attach it as owner of the first parsed
                // item and post SUCCESS, so extra ProductDetails entries are ignored.
                if (list.size != 0 && (list[0] as ProductDetails).subscriptionOfferDetails?.size == 2) {
                    val elem = list[0] as ProductDetails
                    
                    (join[0] as ParsedProducts.ProductLoadSuccess).owner = elem
                    // postValue may be called from a background thread; delivery happens on the
                    // main thread, and observers see only the last of several posts made before
                    // delivery.
                    val liveData = repository.getFirstTimeOfferState()
                    val item = join[0]
                    liveData.postValue(ProductResult(UiStatus.SUCCESS, item, null))
                } else {
                    // Same handling when the first product doesn't have exactly two offers
                    val elem = list[0] as ProductDetails
                    
                    (join[0] as ParsedProducts.ProductLoadSuccess).owner = elem
                    val liveData = repository.getFirstTimeOfferState()
                    val item = join[0]
                    liveData.postValue(ProductResult(UiStatus.SUCCESS, item, null))
                }
            }
        } else {
            // Handle non-OK response code
            Log.e(TAG, "Failed query subscriptions, BillingResponseCode: " + billingResult.responseCode)
            repository.getFirstTimeOfferState().postValue(ProductResult.BillingResultStatus.error(ProductError.OtherError))
        }
    }
    
    /**
     * Sends the request to the given service client, completing the sink with the reply.
     */
    override fun run(
        o: Any?,
        sink: TaskCompletionSource<Any>
    ) {
        // o must be a ServiceClient; the reply callback completes sink, so the caller's Task
        // finishes when the client replies.
        val client = o as ServiceClient
        val callback = ServiceClient.ReplyCallback(sink, (primary as ServiceApi).options)
        client.send(secondary as ServiceRequest, callback)
    }
    
    /**
     * Not part of any listener interface here; primary must hold the Purchase and secondary the
     * repository, the reverse of onProductDetailsResponse.
     */
    fun handleAcknowledgement(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val purchase = primary as Purchase
        val repository = secondary as BillingRepository
        
        when (responseCode) {
            0 -> {
                Log.d(TAG, "Succeed to subscribe:$purchase")
                AnalyticsTracker.getInstance().trackEvent(
                    "purchase_success_v1", hashMapOf("source" to "iab_view")
                )
                Log.d("ProUpgradeTrackerHelper", "sendPurchaseSuccess iab_view")
                repository.getProductInfoState().postValue(AcknowledgeResult(true, false))
            }
            
            // Code 1 is USER_CANCELED; nothing is posted, so observers of getProductInfoState get
            // no update on cancellation.
            1 -> {
                // Handle user canceled the purchase
                Log.d(TAG, "User canceled the purchase: $purchase")
            }
            
            else -> {
                // Handle other error cases
                
                Log.e(
                    TAG, "Failed to acknowledge purchase: " +
                            "${billingResult.responseCode} ${billingResult.debugMessage} $purchase"
                )
                // The first flag is false here and true on success, letting observers tell the two
                // outcomes apart.
                repository.getProductInfoState().postValue(AcknowledgeResult(false, false))
            }
        }
    }
    
    override fun execute(): Any? {
        // Loads the event batch for these params from the uploader's event store and returns it as
        // the operation's result.
        val target = secondary as LocalizedParams
        
        return (primary as Uploader).eventStore.loadBatch(target)
    }
    
    override fun get(): Any? {
        val codeDownloaderExecutor = primary as MessageOrBuilder
        // Delegates entirely, passing the name from secondary and the message from primary.
        return j0_2.a(secondary as String?, codeDownloaderExecutor)
    }
    
    override fun invoke(o: Any?) {
        // o is the listener currently being notified; primary and secondary carry the event time
        // and payload shared by every listener.
        val analyticsListener = o as AnalyticsListener
        
        when (kind) {
            7 -> {
                DefaultAnalyticsCollector.Q(
                    primary as AnalyticsListener.EventTime, secondary as MediaLoadData,
                    analyticsListener
                )
            }
            
            else ->  {
                DefaultAnalyticsCollector.D(
                    primary as AnalyticsListener.EventTime, secondary as PlaybackParameters,
                    analyticsListener
                )
            }
        }
    }
    
    override fun onUserEarnedReward(item: RewardItem) {
        // Forwards the earned reward with the adapter from primary and the string from secondary.
        GoogleMediationAdapter.c(
            primary as GoogleMediationAdapter,
            secondary as String?, item
        )
    }
    
    private companion object {
        /**
         * Shared by every log line in this class.
         */
        private const val TAG = "BillingRepository"
    }
}
