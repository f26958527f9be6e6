/*
 * Loads and shows one AppLovin MAX rewarded ad at a time. doLoadAd requests an ad after a chain of
 * gates and records when loading began. showRewarded checks ad policy and readiness, then installs
 * a per-impression event listener and shows the ad. The state lives in rewardedAd,
 * loadingStartedAt and loadedAt, and RewardedAdEventListener clears rewardedAd when an ad closes
 * or fails to display.
 */
package app.ads2;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;
import com.velvotra.director.AdsDebugEmptyListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.firebase.perf.metrics.Trace;

import file.recovery.application.MainApplication;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdPolicy;

import ads.model.AdFormat;

import ads.mediation.ActivityHolder;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;

import app.ads.ActivityAdHelper;

import app.perf.TraceFactory;

import app.analytics2.Logger2;

public final class RewardedAdProvider implements AdsManager.RewardedAdProviderSpec {
    public static final Logger2 log = new Logger2("MaxRewardedAdProvider");
    public final AdsManager adsCore;
    /**
     * Load time compared by isAdReady through AdsUtils.isRecent.
     */
    public long loadedAt;
    /**
     * elapsedRealtime when the current load began, or zero or less when none is tracked; a value
     * under 60 s old marks a load as in flight.
     */
    public long loadingStartedAt;
    public final AdsListenerList adsManager;
    public final AdRetryHelper retryCounter;

    public Trace loadTrace;
    public MaxRewardedAd rewardedAd;

    public RewardedAdProvider(AdsListenerList adController) {
        this.adsManager = adController;
        this.adsCore = AdsManager.getInstance();
        this.retryCounter = new AdRetryHelper();
    }

    @Override
    public final boolean isAdReady() {
        // All three must hold: an ad object exists, the SDK reports it ready, and its load time is
        // still recent.
        return this.rewardedAd != null && this.rewardedAd.isReady() && AdsUtils.isRecent(this.loadedAt);
    }

    @Override
    public final void showRewarded(AdsDebugActivity activity, AdsDebugEmptyListener appDebugActivity) {
        ActivityAdHelper adsController = this.adsCore.sdkHolder;
        AdFormat type = AdFormat.Rewarded;

        // Policy is checked before readiness, so a blocked scene returns without logging an error.
        if (!AdPolicy.canShowAd((MainApplication) adsController.delegate, type, "R_Test")) {
            log.debug("Skip showAd, should not show");
            return;
        }

        if (!this.isAdReady()) {
            log.error(null, "Rewarded Ad is not ready, fail to to show");
            return;
        }

        // A fresh flag and id for each show keep one impression's reward state and events apart
        // from earlier ones.
        AtomicBoolean rewardEarned = new AtomicBoolean(false);
        String impressionId = UUID.randomUUID().toString();
        // This replaces the load listener on the ad, and the new listener ignores load callbacks.
        this.rewardedAd.setListener(new RewardedAdEventListener(this, appDebugActivity, impressionId, rewardEarned));
        this.rewardedAd.setLocalExtraParameter("scene", "R_Test");
        this.rewardedAd.setLocalExtraParameter("impression_id", impressionId);
        this.rewardedAd.setRevenueListener(new RewardedAdRevenueListener(this, activity, impressionId));
        this.rewardedAd.showAd();
    }

    @Override
    public final void pauseLoad() {
        log.debug("==> pauseLoadAd");
        this.retryCounter.reset();
    }

    @Override
    public final void resumeLoad() {
        log.debug("==> resumeLoadAd");
        // Example: a load begun 30 s ago blocks this call, while one begun 90 s ago counts as
        // stalled and is restarted.
        if (!this.isAdReady() && (this.loadingStartedAt <= 0 || SystemClock.elapsedRealtime() - this.loadingStartedAt >= 60000)) {
            this.loadAd();
            return;
        }
        log.debug("Is ready or loading, no need to load ad");
    }

    /**
     * trackLoading true bypasses only the already-loaded check; every other gate still applies,
     * and any failing gate returns silently.
     */
    public final void doLoadAd(boolean trackLoading) {

        log.debug("==> doLoadAd, retriedTimes: " + this.retryCounter.loadRetryTimes);
        AdsManager manager = this.adsCore;
        AdsConfig adsConfig = manager.config;
        if (adsConfig == null) {
            return;
        }

        String adUnitId = adsConfig.rewardedAdUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            log.debug("RewardedAdUnitId is empty, do not load");
            return;
        }
        if (!trackLoading && this.isAdReady()) {
            log.debug("Skip loading, already loaded");
            return;
        }

        // The 60 s window stops duplicate requests while a load is pending, yet lets a load that
        // never reported back be replaced.
        if (this.loadingStartedAt > 0 && SystemClock.elapsedRealtime() - this.loadingStartedAt < 60000) {
            log.debug("Skip loading, already loading");
            return;
        }
        if (!adsConfig.backgroundLoading && !AdsAppStateController.isAppInForeground()) {
            log.debug("Skip loading, not foreground");
            return;
        }
        if (!manager.sdkHolder.shouldLoadAd()) {
            log.debug("Skip loading, should not load");
            return;
        }

        FragmentActivity activity = ActivityHolder.getInstance().currentActivity;
        if (activity == null) {
            log.debug("HeldActivity is empty, do not load");
            return;
        }
        // Stamped before loadAd so a second call during the request is turned away by the window
        // above.
        this.loadingStartedAt = SystemClock.elapsedRealtime();

        // Each load fetches a MaxRewardedAd for the current unit and activity and gives it a fresh
        // load listener.
        this.rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        this.rewardedAd.setListener(new RewardedAdLoadListener(this));
        this.rewardedAd.loadAd();

        // The trace starts after the request is issued and is kept in loadTrace.
        this.loadTrace = TraceFactory.getInstance().newTrace("MaxRewardedAdLoad");
        this.loadTrace.start();
    }

    @Override
    public final void loadAd() {
        // Resetting the retry helper makes this a fresh load sequence rather than a retry.
        this.retryCounter.reset();
        this.doLoadAd(false);
    }

    @Override
    public final void onDestroy() {
        throw null;
    }


    /**
     * Lets subclasses that only handle display events skip the two load callbacks.
     */
    public static abstract class RewardedAdLoadAdapter implements MaxRewardedAdListener {
        @Override
        public final void onAdLoaded(MaxAd ad) {
        }

        @Override
        public final void onAdLoadFailed(String adUnitId, MaxError error) {
        }
    }

    public static abstract class RewardedAdEventAdapter implements MaxRewardedAdListener {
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

        @Override
        public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        }
    }

}
