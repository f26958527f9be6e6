/*
 * Loads and hands out one AdMob native ad at a time for the ad manager. loadAd resets the retry
 * helper and calls requestAd, which runs a chain of guards before starting an AdLoader. The guards
 * need a config and unit id, no ready ad, no request started in the last 60 seconds, foreground or
 * background loading allowed, the SDK holder's approval and a held activity. The loader's
 * callbacks go to a NativeAdListener and a CallbackDispatcher2, both built around this provider.
 * showNativeAd gives the stored ad and its listener to an AdmobNativeAdPresenter, clears both and
 * starts the next request, so a loaded ad is handed out at most once.
 */
package ads.admob;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.Logger2;
import app.perf.TraceFactory;
import ads.mediation.AdRetryHelper;
import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import ads.mediation.ActivityHolder;

import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.perf.metrics.Trace;

public final class AdmobNativeAdProvider implements AdsManager.NativeAdLoader {
    public static final Logger2 LOG = new Logger2("AdmobNativeAdProvider");
    public final AdsListenerList callbacks;
    public final AdsManager adsManager = AdsManager.getInstance();
    public final AdRetryHelper retryTimer;
    /**
     * Ad waiting to be shown; set to null as soon as showNativeAd hands it to a presenter.
     */
    public NativeAd nativeAd;
    public long loadedAt;
    /**
     * Elapsed-realtime millis when the last request began; 0 or less, or a value at least 60
     * seconds old, means no request is treated as in flight.
     */
    public long loadingStartedAt;
    public NativeAdListener adListener;
    public Trace loadTrace;

    public AdmobNativeAdProvider(AdsListenerList callbacks) {
        this.callbacks = callbacks;
        this.retryTimer = new AdRetryHelper();
    }

    @Override
    public boolean isAdReady() {
        // Ready needs both a stored ad and a load time that AdsUtils.isRecent still accepts, so an
        // ad that is too old counts as not ready and may be replaced.
        return nativeAd != null && AdsUtils.isRecent(loadedAt);
    }

    @Override
    public void showNativeAd(AdsManager.NativeAdPresenter bannerAd) {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            return;
        }
        // Only the AdMob presenter can take this ad; any other presenter is ignored and the ad
        // stays stored for a later call.
        if (!(bannerAd instanceof AdmobNativeAdPresenter)) {
            return;
        }
        ((AdmobNativeAdPresenter) bannerAd).setAd(nativeAd, null, this.adListener);
        // Both fields are cleared before the next request so isAdReady is false and requestAd does
        // not skip it as already loaded.
        this.nativeAd = null;
        this.adListener = null;
        // Unlike loadAd, this follow-up request does not reset the retry helper first.
        requestAd();
    }

    @Override
    public void pauseLoad() {
        LOG.debug("==> pauseLoadAd");
        this.retryTimer.reset();
    }

    @Override
    public void resumeLoad() {
        LOG.debug("==> resumeLoadAd");
        boolean needToLoad;
        // Load only when no usable ad exists and no request is in flight. For example, a request
        // started at 100000 ms and checked at 130000 ms is 30000 ms old, which is under 60000, so
        // this waits.
        if (!isAdReady() && (this.loadingStartedAt <= 0L || SystemClock.elapsedRealtime() - this.loadingStartedAt >= 60 * 1000L)) {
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

    public void requestAd() {
        LOG.debug("==> doLoadAd, retriedTimes: " + this.retryTimer.loadRetryTimes);
        AdsConfig adsConfig = this.adsManager.config;
        if (adsConfig == null) {
            return;
        }
        String loadId = adsConfig.nativeAdUnitId;
        if (TextUtils.isEmpty(loadId)) {
            LOG.debug("NativeAdUnitId is empty, do not load");
            return;
        }
        if (isAdReady()) {
            LOG.debug("Skip loading, already loaded");
            return;
        }
        boolean ifLoading;
        // Uses the same 60-second window as resumeLoad. A start time of 0, or one at least 60000
        // ms old, lets a new request go ahead.
        if (this.loadingStartedAt <= 0L || SystemClock.elapsedRealtime() - this.loadingStartedAt >= 60 * 1000L) {
            ifLoading = false;
        } else {
            ifLoading = true;
        }
        if (ifLoading) {
            LOG.debug("Skip loading, already loading");
            return;
        }
        // With background loading off, a load starts only while the app is in the foreground; with
        // it on, this check always passes.
        boolean ifAppInBackground = !adsConfig.backgroundLoading && !AdsAppStateController.isAppInForeground();
        if (ifAppInBackground) {
            LOG.debug("Skip loading, not foreground");
            return;
        }
        if (!this.adsManager.sdkHolder.shouldLoadAd()) {
            LOG.debug("Skip loading, should not load");
            return;
        }
        // The AdLoader is built on the held activity, so no load starts without one.
        FragmentActivity heldActivity = ActivityHolder.getInstance().currentActivity;
        if (heldActivity == null) {
            LOG.debug("HeldActivity is empty, do not load");
            return;
        }
        // The request is marked as started before it is sent, so calls arriving while it runs hit
        // the in-flight check above.
        this.loadingStartedAt = SystemClock.elapsedRealtime();
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        // Ad content goes to CallbackDispatcher2 and load events go to NativeAdListener, and both
        // of them hold this provider.
        AdLoader adLoader = new AdLoader.Builder(heldActivity, loadId).forNativeAd(new CallbackDispatcher2(this, nativeAdListener)).withAdListener(nativeAdListener).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        AdRequest.Builder builder = new AdRequest.Builder();
        // The builder is passed to AdmobContentUrlHelper before build, so whatever it adds is part
        // of this request.
        AdmobContentUrlHelper.applyContentUrls(builder);
        adLoader.loadAd(builder.build());
        // The trace is created and started only after loadAd has been called, so it begins just
        // after the request is issued.
        this.loadTrace = TraceFactory.getInstance().createTrace("AdmobNativeAdLoad");
        loadTrace.start();
    }

    @Override
    public void loadAd() {
        // A caller-started load always begins with a reset retry state.
        this.retryTimer.reset();
        requestAd();
    }

    @Override
    public void onDestroy() {
        throw null;
    }

    public static class BaseAdListener extends AdListener {

        public String scene;
        public String placement;
    }
}
