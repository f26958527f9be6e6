/*
 * Loads and shows one AdMob interstitial at a time. loadAd resets the retry state and calls
 * loadInterstitialAd, which passes a chain of guards before starting InterstitialAd.load: config,
 * ad unit id, already loaded, a load under a minute old, foreground, SDK holder, and current
 * activity. InterstitialLoadCallback writes the result back into interstitialAd, loadedTime and
 * loadStartTime, and on failure schedules a retry through retryPolicy. showInterstitial attaches
 * per-show paid-event and full-screen callbacks. InterstitialFullScreenCallback then clears the ad
 * and loads the next one once it is dismissed or fails to show.
 */
package ads.admob;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import ads.AdPolicy;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import ads.mediation.ActivityHolder;
import app.ads.ActivityAdHelper;
import app.perf.TraceFactory;

import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.perf.metrics.Trace;

import ads.model.AdFormat;

import file.recovery.application.MainApplication;

import java.util.UUID;

public final class AdmobInterstitialAdProvider implements com.velvotra.core.AdsManager.InterstitialAdLoader {
    public static final app.analytics2.Logger2 log = new app.analytics2.Logger2("AdmobInterstitialAdProvider");
    public final com.velvotra.core.AdsListenerList adConfig;
    public final Context context;
    public final AdRetryHelper retryPolicy;
    /**
     * Set by InterstitialLoadCallback on success and cleared on load failure, as well as by
     * InterstitialFullScreenCallback after dismissal or a failed show.
     */
    public InterstitialAd interstitialAd;
    /**
     * elapsedRealtime of the last successful load, which isAdReady passes to AdsUtils.isRecent.
     */
    public long loadedTime;
    /**
     * Replaced on every started load and stopped only in the success callback.
     */
    public Trace loadTrace;
    public final AdsManager adsManager;
    /**
     * elapsedRealtime when the current request started, or 0 when none is in flight; both load
     * callbacks reset it to 0, and a value older than 60000 ms no longer blocks a new load.
     */
    public long loadStartTime;

    public AdmobInterstitialAdProvider(Application application, AdsListenerList adConfig) {
        this.context = application.getApplicationContext();
        this.adConfig = adConfig;

        this.adsManager = AdsManager.getInstance();

        this.retryPolicy = new AdRetryHelper();
    }

    @Override
    public void loadAd() {
        // loadInterstitialAd does not reset retryPolicy itself, so only this entry point clears
        // the retry count.
        this.retryPolicy.reset();
        this.loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        AdmobInterstitialAdProvider.log.debug("==> doLoadAd, retriedTimes: " + this.retryPolicy.loadRetryTimes);
        AdsManager adsManager = this.adsManager;
        AdsConfig adConfig = adsManager.config;
        if (adConfig == null) {
            return;
        }

        String adUnitId = adConfig.interstitialAdUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            AdmobInterstitialAdProvider.log.debug("InterstitialAdUnitId is empty, do not load");
            return;
        }

        // Checked before the in-flight guard, so a ready ad is never replaced by a new request.
        if (this.isAdReady()) {
            AdmobInterstitialAdProvider.log.debug("Skip loading, already loaded");
            return;
        }

        // A load started less than a minute ago counts as still in progress.
        if (this.loadStartTime > 0L &&
            SystemClock.elapsedRealtime() - this.loadStartTime < 60000L) {
            AdmobInterstitialAdProvider.log.debug("Skip loading, already loading");
            return;
        }

        // With backgroundLoading set, loads proceed whatever the foreground state.
        if (!adConfig.backgroundLoading && !AdsAppStateController.isAppInForeground()) {
            AdmobInterstitialAdProvider.log.debug("Skip loading, not foreground");
            return;
        }

        ActivityAdHelper adsSdkDirector = adsManager.sdkHolder;
        if (!adsSdkDirector.shouldLoadAd()) {
            AdmobInterstitialAdProvider.log.debug("Skip loading, should not load");
            return;
        }

        // InterstitialAd.load is given the held activity; when none is held the load is skipped
        // without touching loadStartTime.
        FragmentActivity activity = ActivityHolder.getInstance().currentActivity;
        if (activity == null) {
            AdmobInterstitialAdProvider.log.debug("HeldActivity is empty, do not load");
            return;
        }

        // Stamped before the request so that a second call within 60 s, for example from
        // resumeLoad, is treated as already loading.
        this.loadStartTime = SystemClock.elapsedRealtime();

        AdRequest.Builder builder = new AdRequest.Builder();
        AdmobContentUrlHelper.applyContentUrls(builder);
        InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
        InterstitialAd.load(activity, adUnitId, builder.build(), callback);

        TraceFactory.getInstance();
        this.loadTrace = TraceFactory.newTrace("AdmobInterstitialAdLoad");
        this.loadTrace.start();
    }

    @Override
    public void pauseLoad() {
        // Only the retry state is reset here; a request already in flight is left to finish.
        log.debug("==> pauseLoadAd");
        this.retryPolicy.reset();
    }

    @Override
    public boolean isAdReady() {
        // A held ad counts as ready only while AdsUtils.isRecent accepts loadedTime; once it does
        // not, loadInterstitialAd no longer skips and requests a new ad.
        return this.interstitialAd != null && AdsUtils.isRecent(this.loadedTime);
    }

    @Override
    public void showInterstitial(
            androidx.fragment.app.FragmentActivity activity,
            String s,
            AdsManager.InterstitialAdCallback adCallback) {
        ActivityAdHelper adsSdkDirector = this.adsManager.sdkHolder;
        AdFormat adFormat = AdFormat.Interstitial;
        
        // The policy is checked before readiness. Either refusal calls onAdFailedToShow, so the
        // caller still gets a callback.
        if (!AdPolicy.canShowAd((MainApplication) adsSdkDirector.delegate, adFormat, s)) {
            log.debug("Skip showAd, should not show");
            adCallback.onAdFailedToShow();
            return;
        }

        if (!this.isAdReady()) {
            log.error(null, "Interstitial Ad is not ready, fail to to show");
            adCallback.onAdFailedToShow();
            return;
        }

        InterstitialAd interstitialAd = this.interstitialAd;
        // A fresh id for each show ties the paid event and the full-screen events of this one
        // display together for the listeners.
        String requestId = UUID.randomUUID().toString();
        
        // Both listeners are set anew on each show, so their callbacks carry the scene s and
        // requestId of the latest show.
        interstitialAd.setOnPaidEventListener(new InterstitialPaidEventListener(this, interstitialAd, s, requestId));
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, adCallback, s, requestId));
        interstitialAd.show(activity);
    }

    @Override
    public void resumeLoad() {
        log.debug("==> resumeLoadAd");
        // Same readiness and 60 s loading test as loadInterstitialAd; for example, a load started
        // 30 s ago returns here, while one started 90 s ago goes through loadAd, which also resets
        // the retry count.
        if (this.isAdReady() || (this.loadStartTime > 0L &&
                SystemClock.elapsedRealtime() - this.loadStartTime < 60000L)) {
            log.debug("Is ready or loading, no need to load ad");
            return;
        }
        this.loadAd();
    }

    @Override
    public void onDestroy() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
