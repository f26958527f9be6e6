/*
 * Receives the result of one InterstitialAd.load and stores it on the provider that started it.
 */
package ads.admob;

import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.perf.metrics.Trace;
import com.velvotra.core.AdsManager;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobInterstitialAdProvider owner;

    public InterstitialLoadCallback(AdmobInterstitialAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdmobInterstitialAdProvider.log.debug("==> onAdLoaded");
        AdmobInterstitialAdProvider owner = this.owner;
        // Storing the ad, resetting retries and stamping loadedTime together make isAdReady true,
        // and clearing loadStartTime lets the next load pass the 60 s in-flight check.
        owner.interstitialAd = interstitialAd;

        owner.retryPolicy.reset();

        owner.loadedTime = SystemClock.elapsedRealtime();
        owner.loadStartTime = 0;

        // Call listeners
        for (AdsManager.AdsListener listener : owner.adConfig.listeners) {
            listener.onAdLoaded();
        }

        Trace loadTrace = owner.loadTrace;
        // Guarded because loadTrace stays null until a load has started one.
        if (loadTrace != null) {
            loadTrace.stop();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = "==> onAdFailedToLoad, errorCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage() + ", retried: " + owner.retryPolicy.loadRetryTimes;
        AdmobInterstitialAdProvider.log.error(null, message);

        owner.interstitialAd = null;
        // Cleared so the in-flight guard does not hold back the retry scheduled below.
        owner.loadStartTime = 0;

        // The retry goes through retryPolicy with a RetryTask built from this callback; the
        // retried count logged above is the value before this retry.
        owner.retryPolicy.scheduleRetry(new RetryTask(this, 0));
    }
}
