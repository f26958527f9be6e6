/*
 * Loads and shows app-open ads through two back ends, a MAX loader and an AdMob loader, behind the
 * AppOpenAdLoader contract. doLoadAd picks one loader per request from the active provider name
 * and the config. It skips the request while an ad is fresh or a load started under a minute ago.
 * It hands the loader an AppOpenLoadHandler, which updates the shared loadStartTime, loadedTime,
 * retry helper and trace. show prefers an available AdMob ad and falls back to MAX. It wraps the
 * caller's listener in an AppOpenShowHandler, which starts a reload after a close or a failed
 * show. Each loader keeps its own ad and load time.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.AdPolicy;
import ads.AppOpenLayoutListener;
import ads.admob.RevenueListener;
import ads.mediation.ActivityHolder;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import ads.mediation.PendingAdQueue;
import ads.model.AdFormat;
import app.ads.ActivityAdHelper;
import app.perf.TraceFactory;
import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.perf.metrics.Trace;
import app.analytics2.Logger2;
import revenue.AdmobPaidEventListener;

import file.recovery.application.MainApplication;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;

public final class AppOpenAdProvider implements AdsManager.AppOpenAdLoader {
    public static final Logger2 logger = new Logger2("MaxAppOpenAdProvider");

    public final Context context;
    public final AdsListenerList config;
    public final AdsManager adsManager;

    /**
     * Reset by loadAd, pauseLoad and every successful load. AppOpenLoadHandler uses it to schedule
     * a retry after a failed load; its loadRetryTimes only appears in logs here.
     */
    public final AdRetryHelper retryPolicy;

    /**
     * elapsedRealtime at the moment a request was issued, or 0 when none is in flight.
     * AppOpenLoadHandler resets it to 0 on both success and failure. A nonzero value under 60
     * seconds old makes doLoadAd and resumeLoad treat a load as running.
     */
    public long loadStartTime;
    /**
     * Provider-wide time of the last successful load, set by AppOpenLoadHandler.onLoaded.
     * isAdReady requires it to pass AdsUtils.isRecent on top of the loader's own four-hour window.
     */
    public long loadedTime;
    /**
     * A new trace is started after each issued request; AppOpenLoadHandler stops it on success.
     */
    public Trace loadTrace;

    public final MaxAppOpenLoader appOpenMaxLoader;
    public final AdmobAppOpenLoader appOpenAdmobLoader;

    public AppOpenAdProvider(Application application, AdsListenerList adsCore) {
        this.context = application.getApplicationContext();
        this.config = adsCore;
        this.adsManager = AdsManager.getInstance();

        this.retryPolicy = new AdRetryHelper();
        this.appOpenMaxLoader = new MaxAppOpenLoader(application);
        this.appOpenAdmobLoader = new AdmobAppOpenLoader(application);
    }

    /**
     * Holds at most one MaxAppOpenAd. Each load creates a new one and replaces the previous
     * reference.
     */
    public static final class MaxAppOpenLoader implements AppOpenLoader {
        public static final Logger2 logger = new Logger2("MaxAppOpenAdLoader");

        public final Application application;

        public MaxAppOpenAd appOpenAd;
        public long loadedTime = 0;
        public ConsentUpdateListener callback;

        public MaxAppOpenLoader(Application application) {
            this.application = application;
        }

        /**
         * loadedTime is stamped only when a load succeeds. A newly created ad still loading is
         * held here, but it fails isReady, so it does not count as available.
         */
        public boolean isAvailable() {
            MaxAppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                // A loaded ad counts as available for four hours
                return appOpenAd.isReady() && SystemClock.elapsedRealtime() - this.loadedTime < 14400000L;
            }
            return false;
        }

        @Override
        public void load(String adUnitId, AppOpenLoadHandler handler) {
            // A fresh ad needs no request. The handler is still told onLoaded, so retries reset
            // and listeners fire as for a real load.
            boolean available = isAvailable();
            Logger2 appOpenAdLogger = logger;
            if (available) {
                appOpenAdLogger.debug("Skip loading, already loaded");

                handler.onLoaded();
                return;
            }

            Application application = this.application;
            // The currently held activity is preferred as the ad's context. The application is
            // used when no activity is held; both are ContextWrappers.
            ContextWrapper context = ActivityHolder.getInstance().currentActivity;
            if (context == null) {
                appOpenAdLogger.debug("HeldActivity is empty, use app context as context to create MaxAppOpenAd");
                context = application;
            }

            MaxAppOpenAd appOpenAd = new MaxAppOpenAd(adUnitId, context);
            // The new ad is stored before loadAd, so the loader and its callbacks refer to the
            // same object. Until it reports ready, isAvailable stays false.
            this.appOpenAd = appOpenAd;
            // This listener only reacts to load events. show replaces it with a display listener.
            appOpenAd.setListener(new MaxAppOpenLoadCallback(this, handler));
            appOpenAd.loadAd();
        }

        @Override
        public void show(Activity activity, String scene, String impressionId, AppOpenShowHandler showHandler) {
            Logger2 appOpenAdLogger = logger;
            appOpenAdLogger.debug("==> showAd, activity: " + activity + ", scene: " + scene);

            if (!isAvailable()) {
                appOpenAdLogger.error(null, "AppOpen Ad is not ready, fail to show");
                showHandler.onShowFailed();
                return;
            }

            MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
            if (maxAppOpenAd == null) {
                appOpenAdLogger.error(null, "mMaxAppOpenAd is null, should not be here");
                showHandler.onShowFailed();
                return;
            }

            // The load listener is swapped for a display listener, so show events reach this
            // request's show handler with its scene.
            maxAppOpenAd.setListener(new MaxAppOpenDisplayCallback(this, scene, showHandler));

            // Tags this impression with the scene and the per-show id generated in
            // AppOpenAdProvider.show.
            maxAppOpenAd.setLocalExtraParameter("scene", scene);
            maxAppOpenAd.setLocalExtraParameter("impression_id", impressionId);

            maxAppOpenAd.setRevenueListener(new RevenueListener(this, 3));

            maxAppOpenAd.showAd();
        }
    }

    /**
     * Holds at most one AdMob AppOpenAd. The ad is assigned only by AdmobAppOpenLoadCallback on a
     * successful load and cleared by AdmobFullScreenCallback.
     */
    public static final class AdmobAppOpenLoader implements AppOpenLoader {
        public static final Logger2 logger = new Logger2("AdmobAppOpenAdLoader");

        public AppOpenAd appOpenAd;
        public long loadedTime = 0;

        public final Context context;
        public ConsentUpdateListener callback;

        public AdmobAppOpenLoader(Application app) {
            this.context = app.getApplicationContext();
        }

        /**
         * Unlike MAX, no readiness flag is checked. A non-null ad here was always set by a
         * successful load, so only the age test is needed.
         */
        public boolean isAvailable() {
            // A loaded ad counts as available for four hours
            return this.appOpenAd != null && SystemClock.elapsedRealtime() - this.loadedTime < 14400000L;
        }

        @Override
        public void show(Activity activity, String scene, String impressionId, AppOpenShowHandler showHandler) {
            Logger2 appOpenAdLogger = logger;
            appOpenAdLogger.debug("==> showAd, activity: " + activity + ", scene: " + scene);

            if (!isAvailable()) {
                appOpenAdLogger.error(null, "AppOpen Ad is not ready, fail to show");
                showHandler.onShowFailed();
                return;
            }

            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd == null) {
                appOpenAdLogger.error(null, "mAppOpenAd is null, should not be here");
                showHandler.onShowFailed();
                return;
            }

            // A new callback per show binds this ad and this request's handler. Its events clear
            // this loader's slot.
            appOpenAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this, showHandler, appOpenAd));

            // Paid events for this ad are reported through an AdmobPaidEventListener bound to the
            // loader and the ad.
            appOpenAd.setOnPaidEventListener(new AdmobPaidEventListener(this, appOpenAd));

            appOpenAd.show(activity);
        }

        @Override
        public void load(String adUnitId, AppOpenLoadHandler handler) {
            Logger2 appOpenAdLogger = logger;
            appOpenAdLogger.debug("==> loadAd");

            if (isAvailable()) {
                appOpenAdLogger.debug("Skip loading, already loaded");

                handler.onLoaded();
                return;
            }

            // The ad unit id is either a plain id or a JSON array of ids
            String[] adUnitIdList = null;
            // Any value containing "[" is parsed as JSON. For example, "unitA" becomes ["unitA"],
            // and ["unitA","unitB"] becomes two entries. A malformed array or "[]" ends up on the
            // failure path below.
            if (!adUnitId.contains("[")) {
                adUnitIdList = new String[]{adUnitId};
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(adUnitId);
                    int count = jsonArray.length();
                    adUnitIdList = new String[count];
                    for (int i = 0; i < count; i++) {
                        adUnitIdList[i] = jsonArray.getString(i);
                    }
                } catch (JSONException e) {
                    appOpenAdLogger.error(e, null);
                    adUnitIdList = null;
                }
            }
            // An unusable id reports failure through the handler. That failure goes through the
            // retry helper instead of silently stopping.
            if (adUnitIdList == null || adUnitIdList.length == 0) {
                appOpenAdLogger.debug("Unexpected AppOpenAdUnitId format, do not load, appOpenAdUnitId: ".concat(adUnitId));

                handler.onLoadFailed();
                return;
            }

            AdRequest.Builder builder = new AdRequest.Builder();
            // Pending entries become content targeting for the request. One entry is sent as the
            // content URL, several as neighboring content URLs, and none adds nothing.
            PendingAdQueue adQueue = PendingAdQueue.getInstance();
            List<String> pendingAds = adQueue.copyPendingAds();

            if (!pendingAds.isEmpty()) {
                if (pendingAds.size() == 1) {
                    String contentUrl = pendingAds.get(0);
                    builder.setContentUrl(contentUrl);
                    appOpenAdLogger.debug("Request ad and add content url: " + contentUrl);
                } else {
                    builder.setNeighboringContentUrls(pendingAds);
                    appOpenAdLogger.debug("Request ad and add content url: " + Arrays.toString(pendingAds.toArray(new String[0])));
                }
            }

            // Only the first parsed id is requested.
            adUnitId = adUnitIdList[0];
            AdRequest adRequest = builder.build();
            AdmobAppOpenLoadCallback loadCallback = new AdmobAppOpenLoadCallback(this, handler);

            // The result arrives at AdmobAppOpenLoadCallback, which stores the ad in this loader
            // and then calls the handler.
            AppOpenAd.load(this.context, adUnitId, adRequest, loadCallback);
        }
    }

    /**
     * AdMob is checked first, then MAX. Ready means some loader has an available ad and the
     * provider's loadedTime still passes AdsUtils.isRecent.
     */
    @Override
    public boolean isAdReady() {
        AppOpenLoader loader = this.appOpenAdmobLoader;
        if (!this.appOpenAdmobLoader.isAvailable()) {
            loader = this.appOpenMaxLoader;
            if (!this.appOpenMaxLoader.isAvailable()) {
                loader = null;
            }
        }

        return loader != null && AdsUtils.isRecent(this.loadedTime);
    }

    @Override
    public void loadAd() {
        // An explicit load starts from a reset retry state, then goes through the same guards as
        // every other load.
        this.retryPolicy.reset();
        doLoadAd();
    }

    @Override
    public void pauseLoad() {
        // Only the retry helper is reset here; a request already in flight is not cancelled.
        logger.debug("==> pauseLoadAd");
        this.retryPolicy.reset();
    }

    @Override
    public void resumeLoad() {
        logger.debug("==> resumeLoadAd");

        // A load starts only when no ad is ready and no request is in flight. With loadStartTime 0
        // it loads. A start 30 s ago skips as still loading. A start 90 s ago is treated as stale
        // and loads again through loadAd, which also resets retries.
        if (!isAdReady()) {
            long loadStartTime = this.loadStartTime;
            if (loadStartTime <= 0 || SystemClock.elapsedRealtime() - loadStartTime >= 60000L) {
                loadAd();
                return;
            }
        }

        logger.debug("Is ready or loading, no need to load ad");
    }

    @Override
    public void show(Activity activity, String scene, AppOpenLayoutListener callback) {
        logger.debug("==> showAd, activity: " + activity + ", scene: " + scene);

        ActivityAdHelper activityAdHelper = this.adsManager.sdkHolder;
        AdFormat adFormat = AdFormat.AppOpen;
        // Precondition: the sdkHolder's delegate must be a MainApplication, or this cast throws.
        MainApplication application = (MainApplication) activityAdHelper.delegate;

        // The ad policy can veto this format in this scene; the caller then gets the failure
        // callback and no ad is touched.
        if (!AdPolicy.canShowAd(application, adFormat, scene)) {
            logger.debug("Skip showAd, should not show");
            callback.onAdFailedToShow();
            return;
        }

        // A fresh random id per show. It is passed to the loader and to AppOpenShowHandler, so the
        // shown, clicked and closed events of one impression share it.
        String impressionId = UUID.randomUUID().toString();
        AdmobAppOpenLoader admobLoader = this.appOpenAdmobLoader;
        // AdMob is preferred when both loaders hold a usable ad.
        AppOpenLoader loader = admobLoader;
        if (!admobLoader.isAvailable()) {
            MaxAppOpenLoader maxLoader = this.appOpenMaxLoader;
            loader = maxLoader;

            if (!maxLoader.isAvailable()) {
                loader = null;
            } else {
                logger.debug("Show with Max");

                maxLoader.callback = new ConsentUpdateListener(this, scene, impressionId);
            }
        } else {
            logger.debug("Show with Admob");
            admobLoader.callback = new ConsentUpdateListener(this, scene, impressionId);
        }

        if (loader == null) {
            logger.error(null, "AppOpen Ad is not ready, fail to show");
            callback.onAdFailedToShow();
            return;
        }

        // The show handler translates the loader's events into calls on the caller's listener and
        // the config listeners.
        loader.show(activity, scene, impressionId, new AppOpenShowHandler(this, scene, callback, impressionId));
    }

    @Override
    public void onDestroy() {
        // Do nothing
    }

    /**
     * Issues at most one load. It returns without loading when the config is null, an ad is ready,
     * a request started under 60 s ago, the chosen unit id is empty, the app is in the background
     * without backgroundLoading, or sdkHolder.shouldLoadAd says no. None of these skips schedules
     * a retry.
     */
    public void doLoadAd() {
        logger.debug("==> doLoadAd, retriedTimes: " + this.retryPolicy.loadRetryTimes);

        AppOpenLoader appOpenLoader = null;

        AdsConfig adsConfig = this.adsManager.config;
        if (adsConfig == null) {
            return;
        }

        // ready works as a skip flag here. It becomes true when an ad is already loaded, a load is
        // in flight, or the chosen unit id is empty.
        boolean ready;
        if (!this.isAdReady()) {
            ready = false;
        } else {
            logger.debug("Skip loading, already loaded");
            ready = true;
        }

        if (!ready) {
            if (this.loadStartTime <= 0L || SystemClock.elapsedRealtime() - this.loadStartTime >= 60000L) {
                ready = false;
            } else {
                logger.debug("Skip loading, already loading");
                ready = true;
            }
        }

        String loaderName;
        if (!ready) {
            String appOpenUnitId;
            // AdMob is chosen when the active provider is not "max", the MAX unit id is empty, or
            // appOpenAdmobAlwaysFallback is set; AdMob then uses appOpenAdUnitIdAdmobFallback. For
            // example, provider "max", appOpenAdUnitId "unitM" and fallback false load "unitM"
            // with MAX.
            if (!"max".equals(this.adsManager.provider.getName()) || TextUtils.isEmpty(adsConfig.appOpenAdUnitId) || adsConfig.appOpenAdmobAlwaysFallback) {
                appOpenLoader = this.appOpenAdmobLoader;
                logger.debug("Load with Admob");
                appOpenUnitId = this.adsManager.config.appOpenAdUnitIdAdmobFallback;
            } else {
                appOpenLoader = this.appOpenMaxLoader;
                loaderName = "Load with Max";
                logger.debug(loaderName);
                appOpenUnitId = this.adsManager.config.appOpenAdUnitId;
            }
            if (!TextUtils.isEmpty(appOpenUnitId)) {
                ready = false;
            } else {
                loaderName = "AppOpenAdUnitId is empty, do not load";
                logger.debug(loaderName);
                ready = true;
            }

            if (!ready) {
                // Background loading needs adsConfig.backgroundLoading; otherwise the app must be
                // in the foreground.
                if (adsConfig.backgroundLoading || AdsAppStateController.isAppInForeground()) {
                    ActivityAdHelper activityAdHelper = this.adsManager.sdkHolder;
                    if (!activityAdHelper.shouldLoadAd()) {
                        logger.debug("Skip loading, should not load");
                        return;
                    }

                    // The start time is stamped before load is called. A loader that already holds
                    // an ad calls onLoaded synchronously, which sets it back to 0.
                    this.loadStartTime = SystemClock.elapsedRealtime();

                    AppOpenLoadHandler callback = new AppOpenLoadHandler(this);

                    appOpenLoader.load(appOpenUnitId, callback);

                    TraceFactory traceFactory = TraceFactory.getInstance();
                    this.loadTrace = traceFactory.newTrace("MaxAppOpenAdLoad");
                    this.loadTrace.start();
                    return;
                }
                loaderName = "Skip loading, not foreground";
                logger.debug(loaderName);
            }
        }
    }

    /**
     * Gives final no-op load callbacks, so a subclass handles only display events.
     * MaxAppOpenDisplayCallback extends it.
     */
    public abstract static class MaxLoadListener implements MaxAdListener {
        @Override
        public final void onAdLoadFailed(String adUnitId, MaxError error) {}

        @Override
        public final void onAdLoaded(MaxAd ad) {}
    }

    /**
     * Gives final no-op display callbacks, so a subclass handles only load events.
     * MaxAppOpenLoadCallback extends it.
     */
    public abstract static class MaxDisplayListener implements MaxAdListener {
        @Override
        public final void onAdClicked(MaxAd ad) {}

        @Override
        public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}

        @Override
        public final void onAdDisplayed(MaxAd ad) {}

        @Override
        public final void onAdHidden(MaxAd ad) {}
    }

    /**
     * Implemented by MaxAppOpenLoader and AdmobAppOpenLoader. load reports through the given
     * AppOpenLoadHandler and show through the given AppOpenShowHandler, so the provider can treat
     * both loaders the same way.
     */
    public interface AppOpenLoader {
        void load(String adUnitId, AppOpenLoadHandler loadCallback);

        void show(Activity activity, String scene, String impressionId, AppOpenShowHandler showCallback);
    }
}
