/*
 * Receives the outcome of one rewarded interstitial load and writes it back into the provider. A
 * failure clears the ad and schedules a retry; a success stores the ad, stamps its load time and
 * notifies every registered listener.
 */
package app.ads2;

import android.os.SystemClock;

import app.runnables.LoadFailureRunnable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.ArrayList;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardedInterstitialProvider provider;


    public RewardedInterstitialLoadCallback(RewardedInterstitialProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        RewardedInterstitialProvider.log.error(null, "==> onAdFailedToLoad, errorCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage());
        this.provider.rewardedInterstitialAd = null;
        // Clearing loadingStartedAt lets the retry pass the provider's in-flight check at once
        // instead of waiting out 60 s.
        this.provider.loadingStartedAt = 0L;
        LoadFailureRunnable runnable = new LoadFailureRunnable(this, 2);
        this.provider.retryCounter.scheduleRetry(runnable);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd loadedAd) {
        RewardedInterstitialProvider.log.debug("==> onAdLoaded");
        this.provider.rewardedInterstitialAd = loadedAd;
        // Success resets the retry helper, as loadAd does before a fresh sequence.
        this.provider.retryCounter.reset();
        // loadedAt is the starting point for isAdReady's recency check.
        this.provider.loadedAt = SystemClock.elapsedRealtime();
        this.provider.loadingStartedAt = 0L;

        ArrayList<com.velvotra.core.AdsManager.AdsListener> arrayList = this.provider.adsManager.listeners;
        if (!arrayList.isEmpty()) {
            for (com.velvotra.core.AdsManager.AdsListener listener : arrayList) {
                listener.onAdLoaded();
            }
        }
    }
}
