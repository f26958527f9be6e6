/*
 * Loads one AdMob rewarded ad and shows it for the ad manager. loadAd resets the retry helper and
 * calls loadRewardedAd, which checks the config and unit id, that no ready ad exists unless
 * forced, a 60-second in-flight window, the foreground rule, the SDK holder and a held activity,
 * and then calls RewardedAd.load. On success the anonymous load callback stores the ad, records
 * loadedAt, clears the in-flight mark and notifies every listener. On failure it clears that state
 * and schedules a retry through a DispatchingCallback of kind 0. showRewarded sets a
 * ForwardingCallback for paid events and a RewardedFullScreenCallback, which reloads after the ad
 * closes or fails to show.
 */
package ads.admob;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;
import com.velvotra.director.AdsDebugEmptyListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.perf.metrics.Trace;

import file.recovery.application.MainApplication;

import ads.AdPolicy;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import ads.mediation.ActivityHolder;
import ads.model.AdFormat;
import app.analytics2.Logger2;
import app.perf.TraceFactory;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdmobRewardedAdProvider implements AdsManager.RewardedAdProviderSpec {
    public static final Logger2 LOG = new Logger2("AdmobRewardedAdProvider");
    /**
     * Application context taken from the Application; ForwardingCallback passes it to the revenue
     * report.
     */
    public final Context appContext;
    public final AdsListenerList callbacks;
    public final AdsManager adsManager;
    public final AdRetryHelper retryTimer;
    public RewardedAd rewardedAd;
    public long loadedAt;
    /**
     * Elapsed-realtime millis of the request in flight; both load callbacks reset it to 0.
     */
    public long loadStartedAt;
    /**
     * Trace for the latest load; it is started after RewardedAd.load is called and stopped in
     * onAdLoaded.
     */
    public Trace loadTrace;

    public AdmobRewardedAdProvider(Application application, AdsListenerList callbacks) {
        this.appContext = application.getApplicationContext();
        this.callbacks = callbacks;
        this.adsManager = AdsManager.getInstance();
        this.retryTimer = new AdRetryHelper();
    }

    @Override
    public boolean isAdReady() {
        return rewardedAd != null && AdsUtils.isRecent(loadedAt);
    }

    @Override
    public void showRewarded(AdsDebugActivity activity, AdsDebugEmptyListener callback) {
        // The policy check runs first with the fixed placement R_Test, so a blocked show returns
        // without touching the stored ad. sdkHolder.delegate must be a MainApplication, or the
        // cast throws.
        if (!AdPolicy.canShowAd((MainApplication) this.adsManager.sdkHolder.delegate, AdFormat.Rewarded, "R_Test")) {
            LOG.debug("Skip showAd, should not show");
            return;
        }

        // A missing or stale ad logs an error and returns, and the listener passed in is not
        // called in that case.
        if (!isAdReady()) {
            LOG.error(null, "Rewarded Ad is not ready, fail to to show");
            return;
        }

        RewardedAd ad = this.rewardedAd;
        // A new random id for each show ties the paid, click, show and close events of this one
        // impression together.
        String sessionId = UUID.randomUUID().toString();

        ad.setOnPaidEventListener(new ForwardingCallback(this, ad, sessionId));
        // Starts false and is shared between the CompleteListener given to show and the
        // full-screen callback, which reads it when the ad is dismissed.
        AtomicBoolean rewardEarnedFlag = new AtomicBoolean(false);
        ad.setFullScreenContentCallback(new RewardedFullScreenCallback(this, rewardEarnedFlag, callback, sessionId));
        // Both callbacks are set on the ad before show is called, so events fired during display
        // reach them.
        ad.show(activity, new CompleteListener(rewardEarnedFlag, 0));
    }

    @Override
    public void pauseLoad() {
        LOG.debug("==> pauseLoadAd");
        retryTimer.reset();
    }

    @Override
    public void resumeLoad() {
        LOG.debug("==> resumeLoadAd");
        boolean needToLoad;
        // Reload only if no ad is ready and no request was made in the last 60 seconds. For
        // example, a request at 5000 ms checked at 70000 ms is 65000 ms old, so the load goes
        // ahead.
        if (!isAdReady() && (loadStartedAt <= 0 || SystemClock.elapsedRealtime() - loadStartedAt >= 60 * 1000)) {
            needToLoad = true;
        } else {
            needToLoad = false;
        }

        if (needToLoad) {
            loadAd();
        } else {
            LOG.debug("Is ready or loading, no need to load ad");
        }
    }

    // forceReload skips the "already loaded" check
    public void loadRewardedAd(boolean forceReload) {
        LOG.debug("==> doLoadAd, retriedTimes: " + retryTimer.loadRetryTimes);
        AdsConfig adsConfig = adsManager.config;
        if (adsConfig == null) {
            return;
        }
        String adUnitId = adsConfig.rewardedAdUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            LOG.debug("RewardedAdUnitId is empty, do not load");
            return;
        }

        // forceReload bypasses only this ready check; the in-flight window and the other guards
        // still apply.
        if (!forceReload && isAdReady()) {
            LOG.debug("Skip loading, already loaded");
            return;
        }

        boolean ifLoading;
        // A start time of 0, or one at least 60000 ms old, means no request is counted as running.
        if (loadStartedAt <= 0 || SystemClock.elapsedRealtime() - loadStartedAt >= 60 * 1000) {
            ifLoading = false;
        } else {
            ifLoading = true;
        }
        if (ifLoading) {
            LOG.debug("Skip loading, already loading");
            return;
        }

        boolean ifAppInBackground = !adsConfig.backgroundLoading && !AdsAppStateController.isAppInForeground();
        if (ifAppInBackground) {
            LOG.debug("Skip loading, not foreground");
            return;
        }

        if (!adsManager.sdkHolder.shouldLoadAd()) {
            LOG.debug("Skip loading, should not load");
            return;
        }

        FragmentActivity heldActivity = ActivityHolder.getInstance().currentActivity;
        if (heldActivity == null) {
            LOG.debug("HeldActivity is empty, do not load");
            return;
        }

        // The request is marked as running before load, so overlapping calls return at the
        // in-flight check.
        loadStartedAt = SystemClock.elapsedRealtime();
        AdRequest.Builder builder = new AdRequest.Builder();
        AdmobContentUrlHelper.applyContentUrls(builder);
        // The anonymous callback writes straight into this provider's fields.
        RewardedAd.load(heldActivity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                LOG.error(null, "==> onAdFailedToLoad, errorCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage());

                rewardedAd = null;
                // Zeroing the start time ends the in-flight window at once, so the scheduled retry
                // is not blocked as already loading.
                loadStartedAt = 0;

                // Kind 0 makes DispatchingCallback.onRetry call loadRewardedAd(false) on this
                // provider.
                DispatchingCallback retry = new DispatchingCallback(AdmobRewardedAdProvider.this, 0);
                retryTimer.scheduleRetry(retry);
            }

            @Override
            public final void onAdLoaded(RewardedAd rewardedAd) {
                LOG.debug("==> onAdLoaded");
                AdmobRewardedAdProvider.this.rewardedAd = rewardedAd;
                // A success resets the retry helper, so the logged retry count starts over for the
                // next failure.
                AdmobRewardedAdProvider.this.retryTimer.reset();
                loadedAt = SystemClock.elapsedRealtime();
                AdmobRewardedAdProvider.this.loadStartedAt = 0;
                // The size is fixed before the loop, so listeners added during dispatch get no
                // call for this load.
                ArrayList listeners = AdmobRewardedAdProvider.this.callbacks.listeners;
                if (!listeners.isEmpty()) {
                    int size = listeners.size();
                    int index = 0;

                    while (index < size) {
                        Object listener = listeners.get(index);
                        ++index;
                        ((AdsManager.AdsListener) listener).onAdLoaded();
                    }
                }

                // Null-checked because the trace field is assigned only after RewardedAd.load
                // returns.
                if (AdmobRewardedAdProvider.this.loadTrace != null) {
                    AdmobRewardedAdProvider.this.loadTrace.stop();
                }
            }
        });

        loadTrace = TraceFactory.getInstance().createTrace("AdmobRewardedAdLoad");
        loadTrace.start();
    }

    @Override
    public void loadAd() {
        // Resets the retry state, then runs a normal load that is not forced.
        retryTimer.reset();
        loadRewardedAd(false);
    }

    @Override
    public void onDestroy() {
        throw null;
    }
}
