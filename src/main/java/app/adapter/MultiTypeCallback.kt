/*
 * Adapts one stored target object to many callback interfaces, so a single class can act as a
 * billing listener, task continuation, completion listener, lazy value, executable, web message
 * listener and more. Each override casts target, or its argument, to the type it expects and
 * forwards the call, so a mismatched object throws ClassCastException only when that callback
 * fires. The type field chooses a branch only in get and execute(t); the other overrides ignore
 * it.
 */
package app.adapter

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import app.purchase.billing.BillingRepository
import app.purchase.billing.processPurchases
import app.service.ForegroundServiceStarter as ServiceStarter
import app.videopreview.AdHideListener
import ads.mediation.AdLayout
import com.velvotra.core.b_2
import com.explorestack.protobuf.adcom.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import sync.SyncGuard
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.android.billingclient.api.Purchase
import io.bidmachine.media3.common.util.ListenerSet
import file.recovery.feature.navigation.NavigationActivity
import file.recovery.feature.preview.video.VideoPreviewActivity
import intents.IntentCompletion
import io.bidmachine.AdRequest
import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.LabelData
import io.bidmachine.media3.common.util.Clock
import io.bidmachine.media3.exoplayer.ExoPlayer
import io.bidmachine.media3.exoplayer.analytics.AnalyticsCollector
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.utils.lazy.LazyValue
import loaders.Loader
import com.android.billingclient.api.PurchasesUpdatedListener
import receivers.ItemReceiver
import requests.AdRequestItem
import transform.Transformer
import androidx.webkit.JavaScriptReplyProxy as ReplyProxy
import androidx.webkit.WebMessageCompat as WebMessage
import androidx.webkit.WebViewCompat as WebMessaging
import java.util.concurrent.CountDownLatch

class MultiTypeCallback(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : Continuation<Any?, Any?>, ServiceStarter.StartListener, PurchasesUpdatedListener, SyncGuard.CriticalSection,
    ListenerSet.Event<Any>, b_2.i_2, WebMessaging.WebMessageListener, Transformer, LazyValue<Any?>, Executable<Any>,
    io.bidmachine.util.Executable, OnCompleteListener<Any?> {

    override fun onPurchasesUpdated(result: com.android.billingclient.api.BillingResult, purchases: List<Purchase>?) {
        Log.d("BillingRepository", "Start PurchasesUpdatedListener")

        // Code 0 (OK) starts purchase processing only when the list is non-null, code 1 (user
        // canceled) only logs, and any other code logs an error with the debug message; every path
        // then logs the code and message.
        when (result.responseCode) {
            0 -> {
                if (purchases != null) {
                    val repo = target as BillingRepository

                    // A new scope with a SupervisorJob is built for each update and not kept, so
                    // nothing in this class can cancel the launched processing.
                    CoroutineScope(SupervisorJob() + Dispatchers.Default).launch { processPurchases(purchases, repo) }
                }
            }

            1 ->
                Log.d("BillingRepository", "User canceled")

            else -> {
                Log.e("BillingRepository", "PurchasesUpdatedListener send ProductError.OtherError")
                Log.d("BillingRepository", result.debugMessage)
            }
        }

        Log.d("BillingRepository", result.responseCode.toString() + " " + result.debugMessage)

        Log.d("BillingRepository", "End PurchasesUpdatedListener")
    }

    override fun apply(t: Any?): Any? {
        return ExoPlayer.Builder.p(target as AnalyticsCollector, t as Clock)
    }

    override fun onResult(result: Boolean) {
        (target as NavigationActivity).logger.debug("ToolbarService start result: $result")
    }

    override fun execute(): Any? {
        return (target as Loader).load()
    }

    override fun executeSafely(t: Any): Boolean {
        return io.bidmachine.util.a_2.a(this, t)
    }

    override fun get(): Any? {
        return when (type) {
            // Only 8 and 9 have their own branches; any other value, including 0, reaches the last
            // branch, which needs target to be a t_2.
            8 -> AdRequest.f(target as io.bidmachine.e_2)
            9 -> BidMachine.d(target as Boolean)
            else -> io.bidmachine.ads.networks.gam_dynamic.t_2.c(target as io.bidmachine.ads.networks.gam_dynamic.t_2)
        }
    }

    override fun invoke(t: Any) {
        (t as ItemReceiver).receive(target as AdRequestItem)
    }

    override fun onComplete(task: Task<Any?>) {
        IntentCompletion.complete(target as Intent)
    }

    override fun onNativeAdLoaded() {
        val activity = target as VideoPreviewActivity
        // Returns without showing anything when the ad or the container is null, or when a()
        // returns false.
        val nativeAd = activity.nativeAd ?: return
        if (!nativeAd.a()) return
        val adContainer = activity.adContainer ?: return
        val ad = activity.nativeAd ?: return
        ad.presenter.show(adContainer, AdLayout(2131558915), "N_ScanGroupByFolderPage", AdHideListener(activity))
    }

    override fun onPostMessage(webView: WebView, webMessage: WebMessage, sourceOrigin: Uri, isMainFrame: Boolean, postMessage: ReplyProxy) {
        (target as WebViewBridgeInterface).onHandleInvocation(webView, webMessage, sourceOrigin, isMainFrame, postMessage)
    }

    /**
     * Counts the latch down so a thread waiting on it can go on; the task's result is ignored and
     * null is returned.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun execute(t: Any) {
        // Types 10 and 11 write the string t into two different device builders; any other type
        // passes t to f_2.b as LabelData, so t must match the branch or the cast throws.
        when (type) {
            10 -> (target as Context.Device.Builder).setUa(t as String)
            11 -> (target as Device.Builder).setIfv(t as String)
            else -> io.bidmachine.displays.f_2.b(target as io.bidmachine.displays.f_2, t as LabelData)
        }

    }

    /**
     * Keeps only the request item, with type 4; invoke later hands that item to whichever
     * ItemReceiver it is given.
     */
    constructor(source: ItemReceiver.Source, requestItem: AdRequestItem) : this(requestItem, 4)
}
