/*
 * Loads and shows a single AdMob app-open ad, keeping at most one loaded AppOpenAd in a field
 * until it is shown or goes stale. doLoadAd passes a chain of guards (config, ad unit id,
 * readiness, a one-minute in-flight window, foreground state and SDK permission) before requesting
 * the first configured ad unit. A successful load stores the ad, resets retries and notifies each
 * registered listener. A failure hands a CallbackDispatcher to the retry helper, whose onRetry
 * calls doLoadAd again. show checks policy and readiness, then attaches an
 * AppOpenFullScreenCallback that clears the stored ad and starts the next load; lastLoadStartTime
 * is non-zero only while a request is pending.
 */
package ads.admob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.AdPolicy;
import ads.AppOpenLayoutListener;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsUtils;
import ads.mediation.AdsConfig;
import app.perf.TraceFactory;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.perf.metrics.Trace;

import file.recovery.application.MainApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

import app.analytics2.Logger2;

import ads.model.AdFormat;

public final class AdmobAppOpenAdProvider implements AdsManager.AppOpenAdLoader {
    public static final Logger2 LOG = new Logger2("AdmobAppOpenAdProvider");
    /**
     * The loaded ad waiting to be shown; null before the first load and again once
     * AppOpenFullScreenCallback sees it shown, dismissed or failing to show.
     */
    public AppOpenAd appOpenAd;
    public final AdsListenerList adListenerHolder;
    public final AdsManager adsController;
    public final Context context;
    /**
     * elapsedRealtime when the pending request started, or 0 when none is pending; a value under
     * 60000 ms old blocks new requests in both doLoadAd and resumeLoad.
     */
    public long lastLoadStartTime;
    /**
     * elapsedRealtime of the last successful load, passed to AdsUtils.isRecent by isAdReady.
     */
    public long lastLoadedTime = 0;
    /**
     * Replaced by each request that reaches AppOpenAd.load; it is stopped only in onAdLoaded.
     */
    public Trace loadTrace;
    /**
     * Holds the retry count shown in the logs and schedules reloads after failures; loadAd,
     * pauseLoad and each successful load reset it.
     */
    public final AdRetryHelper retryHelper;

    public AdmobAppOpenAdProvider(Application application, AdsListenerList listenerRegistry) {
        // The application context is what AppOpenAd.load receives, so the provider keeps no
        // Activity reference.
        this.context = application.getApplicationContext();
        this.adListenerHolder = listenerRegistry;
        this.adsController = AdsManager.getInstance();
        this.retryHelper = new AdRetryHelper();
    }

    /**
     * Every guard returns without scheduling a retry, so a skipped call leaves nothing pending;
     * only a call that reaches AppOpenAd.load stamps lastLoadStartTime.
     */
    public final void doLoadAd() {
        LOG.debug("==> doLoadAd, retriedTimes: " + this.retryHelper.loadRetryTimes);
        AdsConfig adsConfig = this.adsController.config;
        if (adsConfig == null) {
            return;
        }
        String str = adsConfig.appOpenAdUnitId;
        if (TextUtils.isEmpty(str)) {
            LOG.debug("AppOpenAdUnitId is empty, do not load");
            return;
        }
        // A held ad that is no longer recent fails isAdReady, so loading goes ahead and the new ad
        // replaces it.
        if (isAdReady()) {
            LOG.debug("Skip loading, already loaded");
            return;
        }
        // Example: a request started 30000 ms ago counts as still loading and this call is
        // skipped; once 60000 ms (one minute) have passed, a new request may start.
        if (this.lastLoadStartTime > 0 && SystemClock.elapsedRealtime() - this.lastLoadStartTime < 60000) {
            LOG.debug("Skip loading, already loading");
            return;
        }
        // Loading in the background is allowed only when the config enables it.
        if (!adsConfig.backgroundLoading && !AdsAppStateController.isAppInForeground()) {
            LOG.debug("Skip loading, not foreground");
            return;
        }
        if (!this.adsController.sdkHolder.shouldLoadAd()) {
            LOG.debug("Skip loading, should not load");
            return;
        }
        // The ad unit id is either a single id or a JSON array of ids
        String[] adUnitIds;
        // Any '[' switches to JSON parsing, e.g. ["a","b"] gives two ids; a malformed array is
        // logged, leaves adUnitIds null and ends in the early return below.
        if (!str.contains("[")) {
            adUnitIds = new String[]{str};
        } else {
            try {
                JSONArray array = new JSONArray(str);
                int length = array.length();
                adUnitIds = new String[length];
                for (int index = 0; index < length; index++) {
                    adUnitIds[index] = array.getString(index);
                }
            } catch (JSONException e) {
                LOG.error(e, null);
                adUnitIds = null;
            }
        }
        // An empty JSON array [] also ends here, as does a parse failure.
        if (adUnitIds == null || adUnitIds.length == 0) {
            LOG.debug("Unexpected AppOpenAdUnitId format, do not load, appOpenAdUnitId: " + str);
            return;
        }
        // Stamped before the request so overlapping calls during the next minute are rejected.
        this.lastLoadStartTime = SystemClock.elapsedRealtime();
        AdRequest.Builder builder = new AdRequest.Builder();
        AdmobContentUrlHelper.applyContentUrls(builder);
        // The request always targets the first id in the list.
        String str2 = adUnitIds[0];
        AdRequest adRequestBuild = builder.build();
        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AppOpenAd appOpenAd2 = appOpenAd;
                AdmobAppOpenAdProvider.LOG.debug("==> onAdLoaded");
                // Stored before listeners are told, so a listener that calls isAdReady sees the
                // new ad.
                AdmobAppOpenAdProvider.this.appOpenAd = appOpenAd2;
                AdmobAppOpenAdProvider.this.retryHelper.reset();
                // Clearing the in-flight marker lets the reload after this ad is used start at
                // once instead of waiting out the one-minute window.
                AdmobAppOpenAdProvider.this.lastLoadStartTime = 0L;
                AdmobAppOpenAdProvider.this.lastLoadedTime = SystemClock.elapsedRealtime();
                ArrayList arrayList = AdmobAppOpenAdProvider.this.adListenerHolder.listeners;
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((AdsManager.AdsListener) it.next()).onAdLoaded();
                    }
                }
                Trace trace = AdmobAppOpenAdProvider.this.loadTrace;
                if (trace != null) {
                    trace.stop();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdmobAppOpenAdProvider.LOG.error(null, "==> onAdLoadFailed, errCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage() + ", retried: " + AdmobAppOpenAdProvider.this.retryHelper.loadRetryTimes);
                // Cleared so the scheduled retry is not blocked by the in-flight guard in
                // doLoadAd.
                AdmobAppOpenAdProvider.this.lastLoadStartTime = 0L;
                // The dispatcher's onRetry casts its target back to this provider and calls
                // doLoadAd; onRetry does not look at the kind value.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(AdmobAppOpenAdProvider.this, 0);
                AdmobAppOpenAdProvider.this.retryHelper.scheduleRetry(callbackDispatcher);
            }
        };
        AppOpenAd.load(this.context, str2, adRequestBuild, appOpenAdLoadCallback);
        TraceFactory.getInstance();
        Trace trace = TraceFactory.newTrace("AdmobAppOpenAdLoad");
        this.loadTrace = trace;
        trace.start();
    }

    @Override
    public boolean isAdReady() {
        // Both conditions are needed: a held ad whose load time is no longer recent counts as not
        // ready.
        return this.appOpenAd != null && AdsUtils.isRecent(this.lastLoadedTime);
    }

    @Override
    public void loadAd() {
        // Starting from loadAd zeroes the retry count, so a fresh retry cycle begins.
        this.retryHelper.reset();
        doLoadAd();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void pauseLoad() {
        LOG.debug("==> pauseLoadAd");
        // Only the retry state is reset; lastLoadStartTime and any held ad are left as they are.
        this.retryHelper.reset();
    }

    @Override
    public void resumeLoad() {
        LOG.debug("==> resumeLoadAd");
        if (!isAdReady()) {
            long loadStartTime = this.lastLoadStartTime;
            // Loads when nothing is pending or the pending request is at least 60000 ms old, the
            // same window doLoadAd uses.
            if (loadStartTime <= 0 || SystemClock.elapsedRealtime() - loadStartTime >= 60000) {
                loadAd();
                return;
            }
        }
        LOG.debug("Is ready or loading, no need to load ad");
    }

    @Override
    public void show(Activity activity, String str, AppOpenLayoutListener listener) {
        Logger2 logger2 = LOG;
        logger2.debug("==> showAd, activity: " + activity + ", scene: " + str);
        // Policy comes first, so a blocked scene fails even with a ready ad; each of the three
        // failure paths reports onAdFailedToShow to the caller.
        if (!AdPolicy.canShowAd((MainApplication) this.adsController.sdkHolder.delegate, AdFormat.AppOpen, str)) {
            logger2.debug("Skip showAd, should not show");
            listener.onAdFailedToShow();
            return;
        }
        if (!isAdReady()) {
            logger2.error(null, "AppOpen Ad is not ready, fail to show");
            listener.onAdFailedToShow();
            return;
        }
        // Read into a local so the ad checked below is the same one that gets the callbacks and is
        // shown.
        AppOpenAd appOpenAd = this.appOpenAd;
        if (appOpenAd == null) {
            logger2.error(null, "mAppOpenAd is null, should not be here");
            listener.onAdFailedToShow();
            return;
        }
        // A new random id for each show ties this display's click, show, close and paid events
        // together.
        String string = UUID.randomUUID().toString();
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, listener, str, string, appOpenAd));
        appOpenAd.setOnPaidEventListener(new AdmobPaidEventListener(this, appOpenAd, str, string));
        appOpenAd.show(activity);
    }
}
