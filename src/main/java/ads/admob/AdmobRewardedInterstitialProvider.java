/*
 * Loads and tracks one AdMob rewarded interstitial ad. loadAd and resumeLoad reset the retry
 * counter and enter doLoadAd. doLoadAd runs a chain of guards before it starts a load, and it
 * records the start time so overlapping loads within 60 s are refused. The result goes to
 * RewardedInterstitialLoadCallback. Readiness requires a stored ad whose load time still passes
 * AdsUtils.isRecent.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.mediation.ActivityHolder;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;

import app.analytics2.Logger2;

public final class AdmobRewardedInterstitialProvider implements AdsManager.RewardedInterstitialProviderSpec {
    public static final Logger2 LOG = new Logger2("AdmobRewardedInterstitialAdProvider");
    public final AdsManager adsManager;
    public final Context context;
    public final AdsListenerList callback;
    public final AdRetryHelper retryCounter;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public long adLoadTime;
    /**
     * SystemClock.elapsedRealtime reading taken when the last load started; it stays zero until
     * the first load, which the in-flight checks treat as no load under way.
     */
    public long loadingStartTime;

    public AdmobRewardedInterstitialProvider(Application application, AdsListenerList callback) {
        this.context = application.getApplicationContext();
        this.callback = callback;
        this.adsManager = AdsManager.getInstance();
        this.retryCounter = new AdRetryHelper();
    }

    @Override
    public boolean isAdReady() {
        if (this.rewardedInterstitialAd == null) return false;

        // An ad that is held but too old counts as not ready without being cleared, so doLoadAd
        // does not skip because of it.
        return AdsUtils.isRecent(this.adLoadTime);
    }

    @Override
    public void onDestroy() {
        throw null;
    }

    public void doLoadAd() {
        LOG.debug("==> doLoadAd, retriedTimes: " + this.retryCounter.loadRetryTimes);

        AdsConfig config = this.adsManager.config;
        String adUnitId;
        if (config == null) return;
        adUnitId = config.rewardedInterstitialAdUnitId;
        if (TextUtils.isEmpty(adUnitId)) {
            LOG.debug("RewardedInterstitialAdUnitId is empty, do not load");
            return;
        }
        if (this.isAdReady()) {
            LOG.debug("Skip loading, already loaded");
            return;
        }
        // A load counts as in flight for 60,000 ms after it starts. If it started at 10,000 ms
        // elapsed, a call at 50,000 ms is skipped (40,000 < 60,000), and one at 75,000 ms goes
        // ahead.
        if (this.loadingStartTime > 0L && SystemClock.elapsedRealtime() - this.loadingStartTime < 60000L) {
            LOG.debug("Skip loading, already loading");
            return;
        }

        // The config must allow background loading for a load to start while the app is not in the
        // foreground.
        if (!config.backgroundLoading && !AdsAppStateController.isAppInForeground()) {
            LOG.debug("Skip loading, not foreground");
            return;
        }

        if (!this.adsManager.sdkHolder.shouldLoadAd()) {
            LOG.debug("Skip loading, should not load");
            return;
        }

        // The load call below takes an activity, so nothing is requested while none is held.
        FragmentActivity activity = ActivityHolder.getInstance().currentActivity;
        if (activity == null) {
            LOG.debug("HeldActivity is empty, do not load");
            return;
        }
        // Recorded before the request is sent, so a repeat call during the load hits the in-flight
        // guard above.
        this.loadingStartTime = SystemClock.elapsedRealtime();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdmobContentUrlHelper.applyContentUrls(adRequestBuilder);
        AdRequest adRequest = adRequestBuilder.build();
        RewardedInterstitialAd.load(activity, adUnitId, adRequest, new RewardedInterstitialLoadCallback(this));
    }

    @Override
    public void pauseLoad() {
        LOG.debug("==> pauseLoadAd");
        // Only the retry count is reset; a load already under way is not cancelled.
        this.retryCounter.reset();
    }

    @Override
    public void resumeLoad() {
        LOG.debug("==> resumeLoadAd");
        // Uses the same ready and in-flight tests as doLoadAd, so a fresh held ad or a load under
        // 60 s old stops the call.
        if (!this.isAdReady() && (this.loadingStartTime <= 0L || SystemClock.elapsedRealtime() - this.loadingStartTime >= 60000L)) {
            this.loadAd();
        } else {
            LOG.debug("Is ready or loading, no need to load ad");
        }
    }

    @Override
    public void loadAd() {
        // An explicit load starts from a zeroed retry count, which doLoadAd logs on entry.
        this.retryCounter.reset();
        this.doLoadAd();
    }
}
