/*
 * Handles display events for one interstitial show, with the scene and impression id fixed for
 * that show. Each event goes to the caller's callback. Display, click and close also reach every
 * registry listener. Once the ad is hidden or fails to display, the provider drops its ad
 * reference and starts loading the next one.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.Iterator;

import ads.model.AdFormat;
import com.velvotra.core.AdsManager;

public final class InterstitialShowListener extends MaxInterstitialAdProvider.LoadListenerAdapter {
    @Override
    public void onAdHidden(final MaxAd ad) {
        MaxInterstitialAdProvider.logger.info("==> onAdHidden");
        // The caller's callback hears of the close first, then the provider clears its ad and
        // reloads, and registry listeners are told last.
        callback.onAdClosed();
        MaxInterstitialAdProvider owner = this.owner;
        owner.interstitialAd = null;
        owner.loadInterstitial();
        ArrayList adsListeners = owner.listeners.listeners;
        if (!adsListeners.isEmpty()) {
            Iterator iterator = adsListeners.iterator();
            while (iterator.hasNext()) {
                ((AdsManager.AdsListener) iterator.next()).onAdClosed(AdFormat.Interstitial, scene, impressionId);
            }
        }
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        MaxInterstitialAdProvider.logger.warn(null, "==> onAdDisplayFailed, errorCode: " + error.getCode());
        AdsManager.InterstitialAdCallback db = callback;
        IlrdReporter.normalizeNetworkName(ad.getNetworkName());
        // A failed display is reported only to the callback, not to registry listeners, and the ad
        // is still replaced with a fresh load.
        db.onAdFailedToShow();
        MaxInterstitialAdProvider owner = this.owner;
        owner.interstitialAd = null;
        owner.loadInterstitial();
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        MaxInterstitialAdProvider.logger.info("==> onAdDisplayed");
        // The callback is notified before registry listeners, in the same order as on close.
        callback.onAdShowed();
        ArrayList adsListeners = owner.listeners.listeners;
        if (!adsListeners.isEmpty()) {
            Iterator iterator = adsListeners.iterator();
            while (iterator.hasNext()) {
                ((AdsManager.AdsListener) iterator.next()).onAdShowed(AdFormat.Interstitial, scene, impressionId);
            }
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        MaxInterstitialAdProvider.logger.info("==> onAdClicked");
        ArrayList adsListeners = owner.listeners.listeners;
        if (!adsListeners.isEmpty()) {
            Iterator iterator = adsListeners.iterator();
            while (iterator.hasNext()) {
                ((AdsManager.AdsListener) iterator.next()).onAdClicked(AdFormat.Interstitial, scene, impressionId);
            }
        }
    }

    public final MaxInterstitialAdProvider owner;
    public final AdsManager.InterstitialAdCallback callback;
    public final String scene;
    public final String impressionId;

    /**
     * One instance serves one show, since its scene and impression id cannot change.
     */
    public InterstitialShowListener(final MaxInterstitialAdProvider owner, final AdsManager.InterstitialAdCallback callback, final String scene, final String impressionId) {
        this.owner = owner;
        this.callback = callback;
        this.scene = scene;
        this.impressionId = impressionId;
    }
}
