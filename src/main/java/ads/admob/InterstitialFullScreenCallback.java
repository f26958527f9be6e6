/*
 * Handles the full-screen events of one interstitial show, carrying the scene and requestId chosen
 * in showInterstitial. Show, click and close events reach every listener in the provider's
 * adConfig, while the per-show callback hears only show, close and failure. Dismissal and a failed
 * show both clear the provider's interstitialAd and call loadInterstitialAd for the next ad.
 */
package ads.admob;

import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.model.AdFormat;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialAdProvider owner;
    public final AdsManager.InterstitialAdCallback listener;
    public final String scene;
    public final String requestId;

    public InterstitialFullScreenCallback(AdmobInterstitialAdProvider owner, AdsManager.InterstitialAdCallback listener, String scene, String requestId) {
        this.owner = owner;
        this.listener = listener;
        this.scene = scene;
        this.requestId = requestId;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdmobInterstitialAdProvider.log.debug("==> onAdDismissedFullScreenContent");

        // The caller is told first, before the ad is cleared and the reload starts.
        listener.onAdClosed();

        AdmobInterstitialAdProvider owner = this.owner;
        // Cleared before reloading; otherwise isAdReady could still be true and loadInterstitialAd
        // would skip the request.
        owner.interstitialAd = null;

        for (AdsManager.AdsListener listener : owner.adConfig.listeners) {
            listener.onAdClosed(AdFormat.Interstitial, scene, requestId);
        }

        // Now reload it!
        owner.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdmobInterstitialAdProvider owner = this.owner;
        String message = "==> onAdFailedToShowFullScreenContent, errorCode: " + adError.getCode() + ", msg: " + adError.getMessage();
        AdmobInterstitialAdProvider.log.debug(message);

        // Read before clearing, so the revenue reporter gets the response info of the ad that
        // failed; a null ad gives null info.
        InterstitialAd interstitialAd = owner.interstitialAd;
        ResponseInfo responseInfo = (interstitialAd == null) ? null : interstitialAd.getResponseInfo();
        ads.admob.AdRevenueReporter.reportFailedToShow(responseInfo);

        // A failure to show reaches the caller as onAdFailedToShow, so the caller continues as it would
        // after a skipped ad.
        listener.onAdFailedToShow();

        owner.interstitialAd = null;

        // Now reload it!
        owner.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdmobInterstitialAdProvider.log.debug("==> onAdShowedFullScreenContent");

        listener.onAdShowed();

        for (AdsManager.AdsListener listener : owner.adConfig.listeners) {
            listener.onAdShowed(AdFormat.Interstitial, scene, requestId);
        }
    }

    @Override
    public void onAdClicked() {
        AdmobInterstitialAdProvider.log.debug("==> onAdClicked");
        for (AdsManager.AdsListener listener : owner.adConfig.listeners) {
            listener.onAdClicked(AdFormat.Interstitial, scene, requestId);
        }
    }
}
