/*
 * Handles load results for RewardedAdProvider by updating its public fields. Success resets
 * retries, records the load time, clears the in-flight stamp, notifies the manager's listeners and
 * stops the load trace. Failure clears the stamp and schedules doLoadAd through the retry helper.
 */
package app.ads2;

import android.os.SystemClock;

import com.velvotra.core.AdsManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;

public final class RewardedAdLoadListener extends RewardedAdProvider.RewardedAdEventAdapter {

    public final RewardedAdProvider provider;

    public RewardedAdLoadListener(RewardedAdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        RewardedAdProvider.log.debug("==> onAdLoaded, revenue: " + ad.getRevenue());

        // Unlike the native listener, this stores no ad object; only timing and retry state
        // change.
        provider.retryCounter.reset();
        provider.loadedAt = SystemClock.elapsedRealtime();
        provider.loadingStartedAt = 0;

        ArrayList<AdsManager.AdsListener> adEventListenerList = this.provider.adsManager.listeners;
        if (!adEventListenerList.isEmpty()) {
            for (AdsManager.AdsListener listener : adEventListenerList) {
                listener.onAdLoaded();
            }
        }

        if (provider.loadTrace != null) {
            provider.loadTrace.stop();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        RewardedAdProvider.log.debug("==> onAdLoadFailed, errorCode: " + error.getCode() + ", msg: " + error.getMessage());
        // Clearing the stamp keeps the retried load from being blocked as already in flight.
        provider.loadingStartedAt = 0;
        provider.retryCounter.scheduleRetry(() -> provider.doLoadAd(false));
    }
}
