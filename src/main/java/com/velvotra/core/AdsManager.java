/*
 * Runs ad loading for the app through one lazily created instance. An AdsProvider supplies the
 * per-format loaders and the native presenters. startLoading marks the manager as started, and
 * doInitializeIfNeeded goes on only when sdkReady is also set. It then registers app
 * foreground/background and network callbacks, sets up the provider and SDK, and starts app-open
 * loading. Until initialized is set, native and banner requests are parked in pendingPresenters as
 * placeholders instead of reaching the provider.
 */
package com.velvotra.core;

import ads.AdPolicy;
import ads.AppOpenLayoutListener;
import ads.admob.DispatchTask;
import ads.mediation.ActivityHolder;
import ads.mediation.AdLayout;
import ads.mediation.AdsConfig;
import ads.mediation.DelayedCenterUpdate;
import ads.mediation.MediationInitTask;

import app.ads.ActivityAdHelper;
import app.analytics2.Logger2;
import app.util.AppUtils;

import ads.model.AdFormat;
import ads.model.AdRevenueInfo;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.velvotra.director.AdsDebugActivity;
import com.velvotra.director.AdsDebugEmptyListener;
import com.facebook.ads.AudienceNetworkAds;

import file.recovery.application.MainApplication;

import java.util.ArrayList;
import java.util.UUID;

public final class AdsManager extends b_2 {
    public static final Logger2 logger = Logger2.forClass(AdsManager.class);

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * manager to other threads.
     */
    public static volatile AdsManager instance;

    public MainApplication application;
    public AdsConfig config;
    public ActivityAdHelper sdkHolder;
    public AdsProvider provider;

    /**
     * These flags are volatile because lifecycle and network callbacks read them as well as the
     * thread that sets them; initialized decides whether requests are parked and which loaders the
     * foreground and background callbacks touch.
     */
    public volatile boolean initialized = false;

    public volatile boolean sdkReady = false;

    public volatile boolean started = false;
    public boolean debugMode = false;
    public boolean testMode = false;
    public boolean autoLoadDisabled = false;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AdsListenerList listenerList = new AdsListenerList();
    public final AdViewManager pendingPresenters = new AdViewManager();

    /**
     * The providers call onAdShowed when a full-screen ad is shown and onAdClosed when it is
     * closed (both with the scene and the impression id); onAdLoaded2 tells of an ad that was asked
     * for and not shown, with the reason (notifyAdEvent).
     */
    public interface AdsListener {

        void onAdLoaded();

        void onAdClosed(AdFormat format, String scene, String impressionId);

        void onAdImpression(AdRevenueInfo info);

        void onAdError(String error);

        void onAdLoaded2(AdFormat format, String unitId, String extraMsg);

        void onAdClicked(AdFormat format, String unitId, String extraMsg);

        void onAdShowed(AdFormat format, String scene, String impressionId);

        void onActivityShown(Activity activity);
    }

    public interface AdLoadState {
        void loadAd();

        void resumeLoad();

        void pauseLoad();

        boolean isAdReady();

        void onDestroy();
    }

    public interface AdRequest2 {
        void onNativeAdLoaded();
    }

    public interface AdViewHandle {
        void resume();

        void pause();

        void destroy();
    }

    public abstract static class NativeAdPresenterBase<NativeAd, NativeAdLoader, NativeAdListener> implements NativeAdPresenter {
        public AdRequest2 listener;
        public String adId;
        public NativeAd nativeAd;
        public NativeAdLoader nativeAdLoader;
        public ads.admob.NativeAdListener adContainer;
        public boolean destroyed = false;

        @Override
        public final void show(ViewGroup adContainer, AdLayout layout, String adUnitId, AdShowCallback callback) {
            showAd(adContainer, layout, adUnitId, callback);
        }

        public abstract void showAd(ViewGroup adContainer, AdLayout layout, String adUnitId, AdShowCallback callback);

        /**
         * Each loaded ad gets a fresh random UUID as adId. listener must be set before this call,
         * because it is called unconditionally and a null listener throws NullPointerException.
         */
        public final void setAd(NativeAd nativeAd, NativeAdLoader nativeAdLoader, ads.admob.NativeAdListener adContainer) {
            this.adId = UUID.randomUUID().toString();
            this.nativeAd = nativeAd;
            this.nativeAdLoader = nativeAdLoader;
            this.adContainer = adContainer;
            this.listener.onNativeAdLoaded();
        }

        @Override
        public final void destroy() {
            releaseAd();
            destroyed = true;
        }

        public abstract void releaseAd();
    }

    public interface AppOpenAdLoader extends AdLoadState {
        void show(Activity activity, String adUnitId, AppOpenLayoutListener listener);
    }

    public interface InterstitialAdCallback {
        void onAdShowed();

        void onAdFailedToShow();

        void onAdClosed();
    }

    public interface InterstitialAdLoader extends AdLoadState {
        void showInterstitial(FragmentActivity activity, String placement, InterstitialAdCallback callback);
    }

    public interface RewardedAdProviderSpec extends AdLoadState {
        void showRewarded(AdsDebugActivity activity, AdsDebugEmptyListener listener);
    }

    public interface RewardedInterstitialProviderSpec extends AdLoadState {

    }

    public interface NativeAdLoader extends AdLoadState {
        void showNativeAd(NativeAdPresenter nativeAdPresenter);
    }

    public interface BannerAdFactory {
        AdViewHandle createBannerPresenter(AdsDebugActivity activity, ViewGroup adContainer, AppUtils callback);
    }

    /**
     * onAdDismissed: the ad was not shown.
     */
    public interface AdShowCallback {
        void onAdShowed();

        void onAdDismissed();
    }

    public interface NativeAdPresenter {
        void show(ViewGroup adContainer, AdLayout layout, String adUnitId, AdShowCallback callback);

        void destroy();

        boolean isReady();
    }

    /**
     * loadAds, resumeLoadAds and the background callback use the five loaders without null checks,
     * so all of them must be set before those run.
     */
    public AppOpenAdLoader appOpenAdLoader;
    public NativeAdLoader nativeAdLoader;
    public BannerAdFactory bannerAdFactory;
    public InterstitialAdLoader interstitialAdLoader;
    public RewardedAdProviderSpec rewardedAdLoader;
    public RewardedInterstitialProviderSpec bannerAdLoader;

    public static AdsManager getInstance() {
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) {
                    instance = new AdsManager();
                }
            }
        }
        return instance;
    }

    public boolean isNativeAdReady() {
        return nativeAdLoader != null && nativeAdLoader.isAdReady();
    }

    /**
     * There are three outcomes. Before initialization it returns a placeholder kept in
     * pendingPresenters.adViews. After initialization it returns null when no native unit ID is
     * set or sdkHolder.shouldLoadAd() is false; otherwise it returns a provider presenter whose
     * load is posted to the main thread. Callers must handle null.
     */
    public NativeAdPresenter createNativeAdPresenter(AdRequest2 request) {
        if (!initialized) {
            logger.debug("Ads is not initialized, create PendingNativeAdPresenter");
            AdViewManager.ManagedAdView pendingPresenter = new AdViewManager.ManagedAdView(pendingPresenters, request);
            pendingPresenters.adViews.add(pendingPresenter);
            return pendingPresenter;
        }

        if (TextUtils.isEmpty(config.nativeAdUnitId)
                || !sdkHolder.shouldLoadAd()) {
            return null;
        }

        NativeAdPresenterBase<?, ?, ?> presenter = provider.createNativeAdPresenter();
        // The request is attached before the dispatch is posted, so it is in place for setAd,
        // which calls its onNativeAdLoaded.
        presenter.listener = request;
        mainHandler.post(new DispatchTask(1, this, presenter));
        return presenter;
    }

    public void addListener(AdsListener listener) {
        ArrayList<AdsListener> listeners = this.listenerList.listeners;
        // contains compares with equals, so adding the same listener twice leaves one entry,
        // notified once per event.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * Every listener receives onAdLoaded2 with the same format, unit ID and detail; with no
     * listeners the call does nothing.
     */
    public void notifyAdEvent(AdFormat format, String unitId, String detail) {
        ArrayList<AdsListener> listeners = listenerList.listeners;
        if (listeners.isEmpty()) {
            return;
        }

        for (AdsListener listener : listeners) {
            listener.onAdLoaded2(format, unitId, detail);
        }
    }

    /**
     * The config is stored even when no provider is set. When a provider exists, its mute and
     * disableBackupAdLoading values are pushed and the provider is initialized again, in the same
     * order doInitializeIfNeeded uses.
     */
    public void updateConfig(AdsConfig newConfig) {
        config = newConfig;

        if (provider != null) {
            provider.setMute(newConfig.mute);
            provider.setDebugEnabled(config.disableBackupAdLoading);
            provider.initialize();
        }
    }

    /**
     * This is a policy and configuration check, short-circuited left to right. It is false when
     * sdkHolder is null, when AdPolicy refuses the format and unit, or when config is missing or
     * has no unit ID for the format. It does not ask any loader whether an ad has loaded.
     */
    public boolean isAdReady(AdFormat format, String unitId) {
        return sdkHolder != null
                && AdPolicy.canShowAd((MainApplication) sdkHolder.delegate, format, unitId)
                && config != null && !TextUtils.isEmpty(config.getAdUnitId(format));
    }

    public AdViewHandle createBannerPresenter(AdsDebugActivity dialogAction, ViewGroup resId, AppUtils adsView) {
        if (!initialized) {
            logger.debug("Ads is not initialized, create PendingBannerAdPresenter");
            AdViewManager.ManagedAdViewHolder pendingPresenter = new AdViewManager.ManagedAdViewHolder(pendingPresenters, dialogAction, resId, adsView);
            pendingPresenters.adContainers.add(pendingPresenter);
            return pendingPresenter;
        }

        // The policy check uses the unit name "B_Test", not the configured banner unit ID. Each
        // refusal reports a failure to adsView and also returns null.
        if (TextUtils.isEmpty(config.bannerAdUnitId) || !sdkHolder.shouldLoadAd()
                || !AdPolicy.canShowAd((MainApplication) sdkHolder.delegate, AdFormat.Banner, "B_Test")) {
            adsView.reportAdFailedToShow();
            return null;
        }

        AdViewHandle presenter = bannerAdFactory.createBannerPresenter(dialogAction, resId, adsView);
        return presenter;
    }

    /**
     * Each loader is asked to load in a fixed order; a null loader throws NullPointerException and
     * the later loads do not run.
     */
    public void loadAds() {
        logger.debug("==> loadAds");

        appOpenAdLoader.loadAd();
        interstitialAdLoader.loadAd();
        rewardedAdLoader.loadAd();
        bannerAdLoader.loadAd();
        nativeAdLoader.loadAd();
    }

    public void startLoading() {
        logger.debug("==> startLoading");

        // Only the first call sets started and tries to initialize. Later calls return at once,
        // even if that first attempt did nothing because sdkReady was still false.
        if (started) {
            return;
        }

        started = true;
        doInitializeIfNeeded();
    }

    public void doInitializeIfNeeded() {
        // Both flags must be true; a call that finds either one false does nothing and leaves
        // initialization to a later call.
        if (!sdkReady || !started) {
            return;
        }

        logger.debug("==> doInitializeIfNeeded");
        AdsAppStateController controller = AdsAppStateController.getInstance();
        controller.listeners.add(new AdsAppStateController.AppStateListener() {
                                     @Override
                                     public void onAppBackground() {
                                         logger.debug("==> onAppGoBackground");
                                         // With backgroundLoading on, nothing is paused. Otherwise
                                         // all five loaders are paused when initialized, and the
                                         // app-open loader is paused once more after that. So
                                         // before initialization only app-open loading is paused,
                                         // and after it the app-open loader gets pauseLoad twice.
                                         if (config.backgroundLoading) {
                                             logger.debug("Allow background loading, NO need to pause load ads");
                                         } else {
                                             if (initialized) {
                                                 logger.info("Pause ads loading");
                                                 logger.debug("==> pauseLoadAds");
                                                 appOpenAdLoader.pauseLoad();
                                                 interstitialAdLoader.pauseLoad();
                                                 rewardedAdLoader.pauseLoad();
                                                 bannerAdLoader.pauseLoad();
                                                 nativeAdLoader.pauseLoad();
                                             }

                                             appOpenAdLoader.pauseLoad();
                                         }
                                     }

                                     @Override
                                     public void onAppForeground() {
                                         logger.debug("==> onAppGoForeground");

                                         // After initialization every loader resumes unless
                                         // autoLoadDisabled is set; before it, only the app-open
                                         // loader resumes.
                                         if (initialized) {
                                             if (autoLoadDisabled) {
                                                 logger.debug("Auto ads loading is disabled, don't resume ads loads");
                                             } else {
                                                 logger.info("Resume ads loading");
                                                 resumeLoadAds(AdsManager.this);
                                             }

                                         } else {
                                             //  AppOpen ad need to be loaded as soon as possible
                                             if (autoLoadDisabled) {
                                                 logger.debug("Auto ads loading is disabled, don't resume loading app open ads");
                                             } else {
                                                 logger.info("Load app open immediately, even when initialization is not done yet");
                                                 appOpenAdLoader.resumeLoad();
                                             }
                                         }
                                     }
                                 }
        );
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the request matches any
        // network with internet capability.
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService("connectivity");
        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        try {
            long registerTime = SystemClock.elapsedRealtime();
            // Without a handler argument, callbacks run on a ConnectivityManager thread, hence the
            // post to mainHandler. An exception from registering is logged, and initialization
            // goes on without the callback.
            cm.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Registering reports an already available network at once through
                    // onAvailable; events within 1000 ms of registering are dropped, so only a
                    // network that appears later triggers work.
                    if (SystemClock.elapsedRealtime() - registerTime < 1000) {
                        return;
                    }

                    logger.debug("==> onNetworkAvailable");

                    // Here this is the NetworkCallback, not the AdsManager.
                    mainHandler.post(new DelayedCenterUpdate(this, 0));
                }
            });
        } catch (Exception e) {
            logger.error(e, null);
        }

        // Init sdk
        long initStartTime = SystemClock.elapsedRealtime();
        // Special init Facebook ad network
        AudienceNetworkAds.initialize((MainApplication) sdkHolder.delegate);
        // Debugging
        provider.setDebug(debugMode);
        // Initialize provider in detail
        provider.onInit();
        provider.setConsentGiven(testMode);

        provider.setMute(config.mute);
        provider.setDebugEnabled(config.disableBackupAdLoading);
        provider.initialize();
        provider.initSdk(config.mediationAppId, new MediationInitTask(this, initStartTime));

        // App-open loading is requested right after initSdk returns, not from the
        // MediationInitTask.
        appOpenAdLoader.loadAd();
    }

    /**
     * The method is static and takes the manager explicitly, as the foreground callback does with
     * AdsManager.this; every loader must be non-null.
     */
    public static void resumeLoadAds(AdsManager manager) {
        logger.debug("==> resumeLoadAds");

        manager.appOpenAdLoader.resumeLoad();
        manager.interstitialAdLoader.resumeLoad();
        manager.rewardedAdLoader.resumeLoad();
        manager.bannerAdLoader.resumeLoad();
        manager.nativeAdLoader.resumeLoad();
    }

    public static void setHeldActivity(FragmentActivity activity) {
        logger.debug("setHeldActivity, heldActivity: " + activity.getClass().getSimpleName());
        // Only the first activity is held; once one is set, later calls log the new activity but
        // leave the held one in place.
        if (ActivityHolder.getInstance().currentActivity == null) {
            ActivityHolder.getInstance().currentActivity = activity;
        }
    }

    /**
     * Holds the activity for the loads that need one (see setHeldActivity).
     */
    public void attachActivity(FragmentActivity activity) {
        setHeldActivity(activity);
    }

    /**
     * Lets the loads skipped for want of a held activity run again.
     */
    public void release() {
        resumeLoadAds(this);
    }
}
