/*
 * Requests Google Mobile Ads rewarded interstitial ads and reports whether one is ready;
 * RewardedInterstitialLoadCallback writes each result back into these fields. requestAd passes a
 * chain of gates, marks the load as started and attaches any pending content URLs to the request.
 * loadAd begins a fresh sequence by resetting the retry helper, while resumeLoad restarts loading
 * only when no ad is ready and no load is in flight.
 */
package app.ads2;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

import ads.mediation.ActivityHolder;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import ads.mediation.PendingAdQueue;

import app.analytics2.Logger2;

public final class RewardedInterstitialProvider implements AdsManager.RewardedInterstitialProviderSpec {
    public static final Logger2 log = new Logger2("MaxRewardedInterstitialAdProvider");
    public final AdsManager adsCore;
    public long loadedAt;
    public long loadingStartedAt;
    public final Context context;
    public final AdsListenerList adsManager;
    public final AdRetryHelper retryCounter;
    public RewardedInterstitialAd rewardedInterstitialAd;


    public RewardedInterstitialProvider(Context context, AdsListenerList adController) {
        // Keeping the application context rather than the one passed in avoids holding an activity
        // alive.
        this.context = context.getApplicationContext();
        this.adsManager = adController;
        this.adsCore = AdsManager.getInstance();
        this.retryCounter = new AdRetryHelper();
    }

    @Override
    public final boolean isAdReady() {
        // There is no SDK ready check here; a stored ad counts as ready for as long as its load
        // time is recent.
        return this.rewardedInterstitialAd != null && AdsUtils.isRecent(this.loadedAt);
    }

    @Override
    public final void pauseLoad() {
        log.debug("==> pauseLoadAd");
        this.retryCounter.reset();
    }

    @Override
    public final void resumeLoad() {
        log.debug("==> resumeLoadAd");
        // A load started 60 s or more ago counts as stalled, so it does not block a restart.
        if (!this.isAdReady() && (this.loadingStartedAt <= 0 || SystemClock.elapsedRealtime() - this.loadingStartedAt >= 60000)) {
            this.loadAd();
        } else {
            log.debug("Is ready or loading, no need to load ad");
        }
    }

    public final void requestAd() {

        log.debug("==> doLoadAd, retriedTimes: " + this.retryCounter.loadRetryTimes);
        AdsManager manager = this.adsCore;
        AdsConfig adsConfig = manager.config;
        if (adsConfig == null) {
            return;
        }
        String adUnitId = adsConfig.rewardedInterstitialAdUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            log.debug("RewardedInterstitialAdUnitId is empty, do not load");
            return;
        }
        // requestAd has no bypass, so a ready ad always stops a new request.
        if (this.isAdReady()) {
            log.debug("Skip loading, already loaded");
            return;
        }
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
        FragmentActivity currentActivity = ActivityHolder.getInstance().currentActivity;
        if (currentActivity == null) {
            log.debug("HeldActivity is empty, do not load");
            return;
        }

        // Set before the request so calls in the next 60 s are skipped unless the callback clears
        // it on failure.
        this.loadingStartedAt = SystemClock.elapsedRealtime();
        AdRequest.Builder builder = new AdRequest.Builder();
        PendingAdQueue instance = PendingAdQueue.getInstance();
        // One pending URL is sent as the content URL and two or more as neighboring content URLs,
        // so [a, b] becomes a neighboring list of two; an empty list adds none.
        ArrayList<String> copyPendingAds = instance.copyPendingAds();
        if (!copyPendingAds.isEmpty()) {
            if (copyPendingAds.size() == 1) {
                builder.setContentUrl(copyPendingAds.get(0));
                log.debug("Request ad and add content url: " + copyPendingAds.get(0));
            } else {
                builder.setNeighboringContentUrls(copyPendingAds);
                log.debug("Request ad and add content url: " + Arrays.toString(copyPendingAds.toArray(new String[0])));
            }
        }

        // The callback is given this provider so it can store the result and clear
        // loadingStartedAt.
        RewardedInterstitialAd.load(currentActivity, adUnitId, builder.build(), new RewardedInterstitialLoadCallback(this));
    }

    @Override
    public final void loadAd() {
        this.retryCounter.reset();
        this.requestAd();
    }

    @Override
    public final void onDestroy() {
        throw null;
    }
}
