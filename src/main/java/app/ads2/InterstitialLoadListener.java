/*
 * Handles MAX interstitial load results for its provider. A success resets retry state, stamps the
 * load time, tells registry listeners and stops the load trace. A failure hands retrying to the
 * provider's retry counter.
 */
package app.ads2;

import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Iterator;

import com.velvotra.core.AdsManager;

public final class InterstitialLoadListener extends MaxInterstitialAdProvider.DisplayListenerAdapter {
    @Override
    public void onAdLoaded(final MaxAd ad) {
        MaxInterstitialAdProvider.logger.info("==> onAdLoaded, revenue: " + ad.getRevenue());
        MaxInterstitialAdProvider owner = this.owner;
        owner.retryCounter.reset();
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so ad age
        // can be measured against it. loadStartTime is zeroed on both success and failure.
        owner.loadedTime = SystemClock.elapsedRealtime();
        owner.loadStartTime = 0L;
        ArrayList adsListeners = owner.listeners.listeners;
        if (!adsListeners.isEmpty()) {
            Iterator iterator = adsListeners.iterator();
            while (iterator.hasNext()) {
                ((AdsManager.AdsListener) iterator.next()).onAdLoaded();
            }
        }
        Trace loadTrace = owner.loadTrace;
        // The trace is stopped only when one was set.
        if (loadTrace != null) {
            loadTrace.stop();
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        MaxInterstitialAdProvider.logger.warn(null, "==> onAdLoadFailed, errorCode: " + error.getCode() + ", message: " + error.getMessage() + ", retried: " + owner.retryCounter.loadRetryTimes);
        owner.loadStartTime = 0L;
        // The retry callback wraps this listener, and the retry counter decides when and whether
        // it runs.
        MultiCallback callback = new MultiCallback(this, 0);
        owner.retryCounter.scheduleRetry(callback);
    }

    public final MaxInterstitialAdProvider owner;

    public InterstitialLoadListener(final MaxInterstitialAdProvider owner) {
        this.owner = owner;
    }
}
