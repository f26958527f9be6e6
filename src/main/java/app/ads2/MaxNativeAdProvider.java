/*
 * Keeps at most one preloaded native ad and hands it to presenters. loadAd resets the retry
 * counter and calls loadNativeAd, which passes the same gates as the interstitial path. It then
 * creates a MaxNativeAdLoader with a NativeAdLoadListener, which fills nativeAd, loadedTime and
 * loadStartTime. showNativeAd moves the ad and loader into a MaxNativeAdPresenter, clears them
 * here and starts loading the next ad.
 */
package app.ads2;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.firebase.perf.metrics.Trace;

import ads.mediation.ActivityHolder;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import app.perf.TraceFactory;
import app.analytics2.Logger2;

public final class MaxNativeAdProvider implements AdsManager.NativeAdLoader {
    public static final Logger2 logger = new Logger2("MaxNativeAdProvider");
    public final AdsListenerList listeners;
    public final AdsManager adsManager;
    /**
     * Loader that produced nativeAd. It moves with the ad to a presenter and is then set to null
     * here.
     */
    public MaxNativeAdLoader loader;
    public MaxAd nativeAd;
    public long loadedTime;
    /**
     * 0 when no load is in flight. NativeAdLoadListener resets it on both success and failure.
     */
    public long loadStartTime;
    public Trace loadTrace;
    public final AdRetryHelper retryCounter;

    public MaxNativeAdProvider(AdsListenerList listeners) {
        this.listeners = listeners;
        this.adsManager = AdsManager.getInstance();
        retryCounter = new AdRetryHelper();
    }

    @Override
    public final void pauseLoad() {
        logger.debug("==> pauseLoadAd");
        retryCounter.reset();
    }

    @Override
    public final void resumeLoad() {
        logger.debug("==> resumeLoadAd");
        // Skips when an ad is ready or a load started under 60 s ago. Older loads are treated as
        // stalled and a new one starts.
        if (isAdReady() || loadStartTime > 0
                && SystemClock.elapsedRealtime() - loadStartTime < 60000L) {
            logger.debug("Is ready or loading, no need to load ad");
            return;
        }
        loadAd();
    }

    @Override
    public final boolean isAdReady() {
        // Only the ad and its age are checked, not the loader.
        return nativeAd != null && AdsUtils.isRecent(loadedTime);
    }

    @Override
    public final void showNativeAd(AdsManager.NativeAdPresenter bannerAd) {
        // A missing ad or loader, or any other presenter type, makes the call a no-op.
        if (nativeAd != null && loader != null && bannerAd instanceof MaxNativeAdPresenter) {
            final MaxNativeAdPresenter maxNativeAdPresenter = (MaxNativeAdPresenter) bannerAd;
            maxNativeAdPresenter.setAd(nativeAd, loader, null);
            // Both fields must be cleared before loading. Otherwise isAdReady would still see the
            // handed-over ad and loadNativeAd would skip.
            nativeAd = null;
            loader = null;
            loadNativeAd();
        }
    }

    public final void loadNativeAd() {
        logger.debug("==> doLoadAd, retriedTimes: " + retryCounter.loadRetryTimes);

        AdsConfig adsConfig = adsManager.config;
        if (adsConfig == null) {
            return;
        }

        String unitId = adsConfig.nativeAdUnitId;
        if (TextUtils.isEmpty(unitId)) {
            logger.debug("NativeAdUnitId is empty, do not load");
            return;
        }

        if (isAdReady()) {
            logger.debug("Skip loading, already loaded");
            return;
        }

        if (loadStartTime > 0 && SystemClock.elapsedRealtime() - loadStartTime < 60000L) {
            logger.debug("Skip loading, already loading");
            return;
        }

        if (!adsConfig.backgroundLoading && !AdsAppStateController.isAppInForeground()) {
            logger.debug("Skip loading, not foreground");
            return;
        }

        if (!adsManager.sdkHolder.shouldLoadAd()) {
            logger.debug("Skip loading, should not load");
            return;
        }

        FragmentActivity activity = ActivityHolder.getInstance().currentActivity;
        if (activity == null) {
            logger.debug("HeldActivity is empty, do not load");
            return;
        }

        // Stamped before the request, so overlapping calls within 60 s are dropped.
        loadStartTime = SystemClock.elapsedRealtime();

        // A new loader is built per request, replacing any loader still held here.
        loader = new MaxNativeAdLoader(unitId, activity);
        loader.setNativeAdListener(new NativeAdLoadListener(this));
        loader.loadAd();

        TraceFactory traceFactory = TraceFactory.getInstance();
        loadTrace = traceFactory.createTrace("MaxNativeAdLoad");
        loadTrace.start();
    }

    @Override
    public final void loadAd() {
        // The retry count is cleared for load requests through this method, but not for direct
        // calls to loadNativeAd.
        retryCounter.reset();
        loadNativeAd();
    }

    @Override
    public final void onDestroy() {
        throw null;
    }
}
