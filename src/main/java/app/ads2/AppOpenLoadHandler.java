/*
 * Applies the outcome of one app-open load request to the provider's shared state, whichever
 * loader made it. Failure clears loadStartTime and schedules a retry through the retry helper.
 * Success resets retries, stamps loadedTime, clears loadStartTime, notifies the config listeners
 * and stops the load trace.
 */
package app.ads2;

import android.os.SystemClock;

import app.listener.TaggedDispatcher;
import com.velvotra.core.AdsManager;
import com.google.firebase.perf.metrics.Trace;

import java.util.List;

public final class AppOpenLoadHandler {

    public final AppOpenAdProvider provider;

    public AppOpenLoadHandler(AppOpenAdProvider provider) {
        this.provider = provider;
    }

    public void onLoadFailed() {
        AppOpenAdProvider.logger.error(null, "==> onAdLoadFailed, retried: " + provider.retryPolicy.loadRetryTimes);
        // Clearing the start time lets the next doLoadAd run at once instead of waiting out the
        // 60-second in-flight window.
        provider.loadStartTime = 0L;
        provider.retryPolicy.scheduleRetry(new TaggedDispatcher(this, 4));
    }

    public void onLoaded() {
        AppOpenAdProvider.logger.debug("==> onAdLoaded");

        AppOpenAdProvider appOpenProvider = provider;
        appOpenProvider.retryPolicy.reset();
        // This is the time isAdReady checks with AdsUtils.isRecent.
        appOpenProvider.loadedTime = SystemClock.elapsedRealtime();
        appOpenProvider.loadStartTime = 0L;

        List<AdsManager.AdsListener> listeners = appOpenProvider.config.listeners;
        if (!listeners.isEmpty()) {
            for (AdsManager.AdsListener listener : listeners) {
                listener.onAdLoaded();
            }
        }

        Trace loadTrace = appOpenProvider.loadTrace;
        if (loadTrace != null) {
            loadTrace.stop();
        }
    }
}
