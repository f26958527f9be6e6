/*
 * Receives load results for MaxNativeAdProvider and writes them back into its public fields. On
 * success it stores the ad, resets retries, records the load time, notifies listeners and stops
 * the trace. If a presenter is waiting on AdPresenterStack, it hands the ad straight to it and
 * starts the next load. On failure it clears state and schedules a retry.
 */
package app.ads2;

import android.os.SystemClock;

import com.velvotra.core.AdPresenterStack;
import com.velvotra.core.AdsManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;
import java.util.Stack;

public final class NativeAdLoadListener extends MaxNativeAdListener {

    public final MaxNativeAdProvider provider;

    public NativeAdLoadListener(MaxNativeAdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        MaxNativeAdProvider.logger.debug("==> onNativeAdLoaded, revenue: " + ad.getRevenue());

        // Clearing loadStartTime marks the load finished, so the 60 s in-flight gate no longer
        // blocks.
        provider.nativeAd = ad;
        provider.retryCounter.reset();
        provider.loadedTime = SystemClock.elapsedRealtime();
        provider.loadStartTime = 0;

        ArrayList<AdsManager.AdsListener> adEventListenerList = provider.listeners.listeners;
        if (!adEventListenerList.isEmpty()) {
            for (AdsManager.AdsListener listener : adEventListenerList) {
                listener.onAdLoaded();
            }
        }

        if (provider.loadTrace != null) {
            provider.loadTrace.stop();
        }

        // The most recently pushed presenter gets the ad first. With an empty stack, the ad stays
        // on the provider for showNativeAd.
        Stack<AdsManager.NativeAdPresenterBase> presenters = AdPresenterStack.getInstance().presenters;
        AdsManager.NativeAdPresenterBase presenter;
        if (presenters.isEmpty()) {
            presenter = null;
        } else {
            presenter = presenters.pop();
        }
        if (presenter instanceof MaxNativeAdPresenter) {
            final MaxNativeAdPresenter maxNativeAdPresenter = (MaxNativeAdPresenter) presenter;
            maxNativeAdPresenter.setAd(ad, provider.loader, null);
            // Fields are cleared before loadNativeAd so isAdReady is false and the next load is
            // not skipped.
            provider.nativeAd = null;
            provider.loader = null;
            provider.loadNativeAd();
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        MaxNativeAdProvider.logger.debug("==> onNativeAdLoadFailed, code: " + error.getCode() + ", msg: " + error.getMessage());

        provider.nativeAd = null;
        // Zeroing loadStartTime lets the retried load pass the in-flight gate.
        provider.loadStartTime = 0;
        // The retry calls loadNativeAd, not loadAd, so the count kept by the retry helper is not
        // reset between attempts.
        provider.retryCounter.scheduleRetry(() -> provider.loadNativeAd());
    }
}
