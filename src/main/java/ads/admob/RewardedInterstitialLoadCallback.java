/*
 * Load callback for the AdMob rewarded interstitial provider that writes its results straight into
 * the provider's fields. A failure clears the ad and the loading start time and schedules a
 * RetryTask of kind 1 through the provider's retry counter. A success stores the ad, resets the
 * counter, records the load time, clears the loading mark and calls onAdLoaded on every listener.
 */
package ads.admob;

import android.os.SystemClock;


import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.ArrayList;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final AdmobRewardedInterstitialProvider provider;

    public RewardedInterstitialLoadCallback(AdmobRewardedInterstitialProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdmobRewardedInterstitialProvider.LOG.error(null, "==> onAdFailedToLoad, errorCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage());
        this.provider.rewardedInterstitialAd = null;
        this.provider.loadingStartTime = 0;
        // The RetryTask holds this callback and kind 1 and is handed to the retry counter, which
        // schedules it.
        RetryTask retry = new RetryTask(this, 1);
        this.provider.retryCounter.scheduleRetry(retry);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        AdmobRewardedInterstitialProvider.LOG.debug("==> onAdLoaded");
        this.provider.rewardedInterstitialAd = rewardedInterstitialAd;
        this.provider.retryCounter.reset();
        // The load time comes from elapsedRealtime, which is not affected when the wall clock is
        // changed.
        this.provider.adLoadTime = SystemClock.elapsedRealtime();
        this.provider.loadingStartTime = 0;
        // The size is read once, and each listener gets onAdLoaded in list order.
        ArrayList listeners = this.provider.callback.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;

            while(index < size) {
                Object o = listeners.get(index);
                ++index;
                ((AdsManager.AdsListener)o).onAdLoaded();
            }

        }
    }
}
