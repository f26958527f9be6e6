/*
 * Loads and shows one AppLovin MAX interstitial at a time. loadAd resets the retry counter and
 * calls loadInterstitial. loadInterstitial runs a chain of gates (config, unit id, readiness,
 * in-flight load, foreground, SDK permission, current activity), then creates a fresh
 * MaxInterstitialAd with an InterstitialLoadListener and starts a performance trace. The ad,
 * timestamps and trace are public fields that the listener classes update. showInterstitial swaps
 * the ad's listener for an InterstitialShowListener and attaches a revenue listener tagged with
 * the scene and a new impression id before showing.
 */
package app.ads2;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.perf.metrics.Trace;

import ads.AdPolicy;
import ads.model.AdFormat;
import ads.mediation.ActivityHolder;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import app.perf.TraceFactory;
import file.recovery.application.MainApplication;
import app.analytics2.Logger2;

import java.util.UUID;

public final class MaxInterstitialAdProvider implements AdsManager.InterstitialAdLoader {
    public static final Logger2 logger = new Logger2("MaxInterstitialAdProvider");
    public MaxInterstitialAd interstitialAd;
    /**
     * Elapsed-realtime milliseconds at which the current load began. A value of 0, or one more
     * than 60 s old, lets a new load start.
     */
    public long loadStartTime;
    /**
     * Time of the last successful load. isAdReady checks it through AdsUtils.isRecent, so a stale
     * ad stops counting as ready.
     */
    public long loadedTime;
    public final AdsListenerList listeners;
    public final AdsManager adsManager;
    public Trace loadTrace;
    public final AdRetryHelper retryCounter;

    public MaxInterstitialAdProvider(AdsListenerList listeners) {
        this.listeners = listeners;
        this.adsManager = AdsManager.getInstance();
        this.retryCounter = new AdRetryHelper();
    }

    @Override
    public final void pauseLoad() {
        logger.debug("==> pauseLoadAd");
        // Only the retry counter is reset. A load already started and any loaded ad are left as
        // they are.
        retryCounter.reset();
    }

    @Override
    public final void resumeLoad() {
        logger.debug("==> resumeLoadAd");
        // && binds tighter than ||, so this skips when the ad is ready or a load began under 60 s
        // ago. Example: a load started at 100000 ms and resumed at 130000 gives 30000 < 60000, so
        // it skips. Resumed at 170000 it gives 70000, so the earlier load is treated as stalled
        // and a new one starts.
        if (isAdReady() || loadStartTime > 0
                && SystemClock.elapsedRealtime() - loadStartTime < 60000L) {
            logger.debug("Is ready or loading, no need to load ad");
            return;
        }
        loadAd();
    }

    @Override
    public final boolean isAdReady() {
        // Ready needs a created ad, the SDK's own ready flag and a recent load time. A stale
        // loaded ad reports false, so resumeLoad will replace it.
        return interstitialAd != null && interstitialAd.isReady() && AdsUtils.isRecent(this.loadedTime);
    }

    @Override
    public final void showInterstitial(FragmentActivity activity, String scene, AdsManager.InterstitialAdCallback adCallback) {
        // Policy is checked first, so a disallowed scene fails even with an ad loaded. Each
        // failure path calls onAdFailedToShow once and returns.
        if (!AdPolicy.canShowAd((MainApplication) adsManager.sdkHolder.delegate, AdFormat.Interstitial, scene)) {
            logger.debug("Skip showAd, should not show");
            adCallback.onAdFailedToShow();
            return;
        }
        if (!isAdReady()) {
            logger.error(null, "Interstitial Ad is not ready, fail to to show");
            adCallback.onAdFailedToShow();
            return;
        }
        if (interstitialAd == null) {
            logger.error(null, "mInterstitialAd is null, should not be here");
            adCallback.onAdFailedToShow();
            return;
        }

        // A fresh id per show ties together this impression's show callbacks and its revenue
        // report.
        String impressionId = UUID.randomUUID().toString();

        // Replacing the listener moves callbacks from the load listener to one bound to this
        // show's callback, scene and id.
        interstitialAd.setListener(new InterstitialShowListener(this, adCallback, scene, impressionId));
        interstitialAd.setLocalExtraParameter("scene", scene);
        interstitialAd.setLocalExtraParameter("impression_id", impressionId);
        interstitialAd.setRevenueListener(new InterstitialRevenueListener(this, activity, scene, impressionId));
        interstitialAd.showAd();
    }

    public final void loadInterstitial() {
        logger.debug("==> doLoadAd, retriedTimes: " + retryCounter.loadRetryTimes);

        // Each gate returns quietly without scheduling a retry. A missing config or an empty unit
        // id stops loading entirely.
        AdsConfig adsConfig = adsManager.config;
        if (adsConfig == null) {
            return;
        }

        String unitId = adsConfig.interstitialAdUnitId;
        if (TextUtils.isEmpty(unitId)) {
            logger.debug("InterstitialAdUnitId is empty, do not load");
            return;
        }

        logger.debug("UnitId: " + unitId);

        // Only load when ad is not ready
        if (isAdReady()) {
            logger.debug("Skip loading, already loaded");
            return;
        }

        if (loadStartTime > 0 && SystemClock.elapsedRealtime() - loadStartTime < 60000L) {
            // Is loading
            return;
        }

        // Loading in the background is allowed only when the config opts in.
        if (!adsConfig.backgroundLoading && !AdsAppStateController.isAppInForeground()) {
            logger.debug("Skip loading, not foreground");
            return;
        }

        if (!AdsManager.getInstance().sdkHolder.shouldLoadAd()) {
            logger.debug("Skip loading, should not load");
            return;
        }

        // MaxInterstitialAd is built with an activity, so nothing is loaded while no activity is
        // held.
        FragmentActivity activity = ActivityHolder.getInstance().currentActivity;
        if (activity == null) {
            logger.debug("HeldActivity is empty, do not load");
            return;
        }

        // Stamped before the request, so any call in the next 60 s is treated as a load in flight.
        loadStartTime = SystemClock.elapsedRealtime();
        // Each load builds a new ad object and drops the reference to the previous one.
        interstitialAd = new MaxInterstitialAd(unitId, activity);
        interstitialAd.setListener(new InterstitialLoadListener(this));
        interstitialAd.loadAd();

        TraceFactory traceFactory = TraceFactory.getInstance();
        // The trace starts after the request is issued and is kept on the field so a listener can
        // stop it.
        loadTrace = traceFactory.createTrace("MaxInterstitialAdLoad");
        loadTrace.start();
    }

    @Override
    public final void loadAd() {
        // Load requests through this method start with a cleared retry count, unlike direct calls
        // to loadInterstitial.
        retryCounter.reset();
        loadInterstitial();
    }

    @Override
    public final void onDestroy() {
        throw null;
    }

    /**
     * Supplies final no-op display callbacks, so a subclass only implements the load callbacks.
     */
    public static abstract class DisplayListenerAdapter implements MaxAdListener {

        @Override
        public final void onAdDisplayed(MaxAd ad) {

        }

        @Override
        public final void onAdHidden(MaxAd ad) {

        }

        @Override
        public final void onAdClicked(MaxAd ad) {

        }

        @Override
        public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

        }
    }

    /**
     * Supplies final no-op load callbacks, so a subclass only implements the display callbacks.
     */
    public static abstract class LoadListenerAdapter implements MaxAdListener {

        @Override
        public final void onAdLoaded(MaxAd ad) {

        }

        @Override
        public final void onAdLoadFailed(String adUnitId, MaxError error) {

        }
    }
}
