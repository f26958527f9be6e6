/*
 * Adapts one object to many callback interfaces from ads, remote config, billing, consent and
 * media libraries. Each override casts owner and payload to what that callback needs and forwards
 * the call. A given instance answers only the interface whose casts match what it was built with.
 * The kind field is read only by the analytics event method. The billing callback does the most
 * work itself: it builds a form request from the first purchase and sends it to the account server
 * asynchronously.
 */
package ads.admob

import android.text.TextUtils
import android.util.Log

/**
 * Only invoke reads kind: 5 selects the video size event, and any other value selects the tracks
 * event.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any,
) : com.google.android.gms.ads.OnPaidEventListener,
    com.google.android.gms.tasks.Continuation<Any, Any>,
    com.android.billingclient.api.PurchasesResponseListener,
    com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener,
    sync.SyncGuard.CriticalSection,
    io.bidmachine.media3.common.util.ListenerSet.Event<io.bidmachine.media3.exoplayer.analytics.AnalyticsListener>,
    io.bidmachine.media3.extractor.ExtractorsFactory,
    io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory,
    io.bidmachine.util.Executable {
    /**
     * Reports banner revenue with the provider's context, session id and ad config plus the view's
     * ad unit id and response info.
     */
    override fun onPaidEvent(adValue: com.google.android.gms.ads.AdValue) {
        val config = owner as ads.admob.AdmobBannerAdProvider
        val adView = payload as com.google.android.gms.ads.AdView
        ads.admob.AdRevenueReporter.reportPaidEvent(
            config.context,
            ads.model.AdFormat.Banner,
            adView.getAdUnitId(),
            adView.getResponseInfo(),
            adValue,
            "B_Test",
            config.sessionId,
            config.adConfig,
        )
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any>): Any {
        val handler = owner as com.google.firebase.remoteconfig.internal.c_2
        val fetchTime = payload as java.util.Date
        // On success it writes status -1 and the fetch time while holding the metadata lock, so
        // other writers cannot interleave; apply saves asynchronously.
        if (task.isSuccessful) {
            val metadata = handler.h
            synchronized(metadata.b) {
                metadata.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time)
                    .apply()
            }
        } else {
            // A throttling failure and any other failure update the metadata differently, and a
            // failed task with no exception records nothing.
            val exception = task.getException()
            exception?.let {
                if (it is app.listener.FetchThrottledException) {
                    handler.h.g()
                } else {
                    handler.h.f()
                }
            }
        }
        // The same task is returned in every case, so the chain continues with the fetch result
        // unchanged.
        return task
    }

    override fun onQueryPurchasesResponse(
        result: com.android.billingclient.api.BillingResult,
        purchases: List<com.android.billingclient.api.Purchase>,
    ) {
        val repo = payload as app.purchase.billing.BillingRepository
        // With no purchases, a NoProduct error is posted and no request is sent; otherwise only
        // the first purchase and its first product are used.
        if (purchases.isEmpty()) {
            repo.getDiscountState().postValue(app.model.ProductResult.BillingResultStatus.error(app.model.ProductError.NoProduct))
            return
        }
        val purchase = purchases[0]
        val packageName = purchase.packageName
        val productId = purchase.products[0]
        val purchaseToken = purchase.purchaseToken
        val application = file.recovery.application.MainApplication.application
        val adId = advertising.AdvertisingIdProvider.getInstance().getGoogleAdvertisingIdSync(application)
        val queryListener = listeners.QuerySubscriptionCallback.QueryListener(repo)
        // If the package name, product id or token is empty, the method only logs, and the
        // discount state is not updated.
        if (!TextUtils.isEmpty(packageName) &&
            !TextUtils.isEmpty(productId) &&
            !TextUtils.isEmpty(purchaseToken)
        ) {
            val httpClient = okhttp3.OkHttpClient()
            val formBuilder = okhttp3.FormBody.Builder()
            formBuilder.add("package_name", packageName)
            formBuilder.add("subscription_product_id", productId)
            formBuilder.add("purchase_token", purchaseToken)
            // The ad id is optional and is added only when non-empty.
            if (!TextUtils.isEmpty(adId)) {
                formBuilder.add("adid", adId)
            }
            val requestBody = formBuilder.build()
            // A stored preference switches between the test and production account servers.
            val accountServerBaseUrl = if (prefs.AppPrefs.inst().getBoolean("account_text_service", false)) {
                "https://account-test.service.example/api"
            } else {
                "https://account.service.example/api"
            }
            val requestBuilder = okhttp3.Request.Builder()
            requestBuilder.url("$accountServerBaseUrl/play_billing/query_subscription")
            requestBuilder.addHeader("X-Think-API-Version", "1.1")
            requestBuilder.post(requestBody)
            val request = requestBuilder.build()
            // The call is enqueued, and QuerySubscriptionCallback handles the response; this catch
            // only covers exceptions thrown while enqueuing, which post OtherError.
            try {
                httpClient.newCall(request).enqueue(
                    listeners.QuerySubscriptionCallback(repo, purchaseToken, productId, queryListener),
                )
            } catch (exception: Exception) {
                Log.e("BillingRepository", "queryIabSubProduct onFailure: " + exception.message)
                Log.i("BillingRepository", "onQueryFailed: " + exception.message)
                repo
                    .getDiscountState()
                    .postValue(
                        app.model.ProductResult.BillingResultStatus.error(
                            app.model.ProductError.OtherError,
                        ),
                    )
            }
        } else {
            Log.d("BillingRepository", "empty parameter passed")
        }
    }

    override fun onConsentInfoUpdateFailure(formError: com.google.android.ump.FormError) {
        val manager = owner as com.applovin.impl.privacy.cmp.a_2
        val context = payload as com.applovin.impl.privacy.cmp.a_2.a_3
        com.applovin.impl.privacy.cmp.a_2.h(manager, context, formError)
    }

    /**
     * The payload must be a Tracks object unless kind is 5, in which case it must be a VideoSize.
     */
    override fun invoke(listener: io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) {
        val eventTime = owner as io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime
        if (kind != 5) {
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
                .o(eventTime, payload as io.bidmachine.media3.common.Tracks, listener)
        } else {
            io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
                .F(eventTime, payload as io.bidmachine.media3.common.VideoSize, listener)
        }
    }

    /**
     * The factory's optional settings and the URI overload all pass this adapter to one shared
     * helper.
     */
    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): io.bidmachine.media3.extractor.ExtractorsFactory =
        io.bidmachine.media3.extractor.c_2.b(this, enabled)

    override fun setSubtitleParserFactory(subtitleParserFactory: io.bidmachine.media3.extractor.text.SubtitleParser.Factory): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c_2.c(this, subtitleParserFactory)
    }

    override fun createExtractors(
        uri: android.net.Uri,
        map: MutableMap<String, MutableList<String>>,
    ) = io.bidmachine.media3.extractor.c_2.a(this, uri, map)

    /**
     * The no-argument overload builds extractors from the owner media source factory and the
     * payload format.
     */
    override fun createExtractors(): Array<io.bidmachine.media3.extractor.Extractor> =
        io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory.a(
            owner as io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory,
            payload as io.bidmachine.media3.common.Format,
        )

    /**
     * Passes the owner's selection parameters and the payload string through with the group's
     * index, group and support array.
     */
    override fun create(
        i: Int,
        trackGroup: io.bidmachine.media3.common.TrackGroup,
        iArr: IntArray,
    ) = io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector.a(
        owner as io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters,
        payload as String,
        i, trackGroup, iArr,
    )

    override fun executeSafely(obj: Any) = io.bidmachine.util.a_2.a(this, obj)

    /**
     * Forwards a render error for the owner controller and the payload request.
     */
    override fun execute(requestHandle: Any) {
        io.bidmachine.rendering.internal.controller.b_2.a(
            owner as io.bidmachine.rendering.internal.controller.b_2,
            payload as io.bidmachine.rendering.internal.controller.e_2,
            requestHandle as io.bidmachine.rendering.model.Error,
        )
    }

    /**
     * Every payload entry maps a log source name to an Int count, and each one is recorded as
     * dropped with the invalid payload status. An empty map records nothing, and the result is
     * always null.
     */
    override fun execute(): Any? {
        val configStore = owner as upload.Uploader
        for (entry in (payload as HashMap<*, *>).entries) {
            val count = (entry.value as Int).toLong()
            val status = events.DroppedLog.PayloadStatus.INVALID_PAYLOD
            val key = entry.key as String
            configStore.eventStore.recordDropped(count, status, key)
        }
        return null
    }
}
