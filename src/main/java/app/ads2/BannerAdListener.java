/*
 * Receives MAX banner events for one provider, view and callback, and logs each one. Load and
 * display failures go only to the callback. Loads, displays and clicks go to every listener in the
 * provider's registry, while expand, collapse and hide only log. Each successful load creates the
 * impression id that later display and click events share.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import app.util.AppUtils;
import ads.model.AdFormat;
import com.velvotra.core.AdsManager;

public final class BannerAdListener implements MaxAdViewAdListener {
    @Override
    public void onAdExpanded(MaxAd ad) {
        MaxBannerAdProvider.logger.info("==> onAdExpanded");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        MaxBannerAdProvider.logger.info("==> onAdCollapsed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MaxBannerAdProvider.logger.info("==> onAdHidden, scene: B_Test");
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        MaxBannerAdProvider.logger.info("==> onAdClicked, scene: B_Test");
        // Reads the provider's current impression id, so a click is tied to the most recent
        // successful load.
        MaxBannerAdProvider provider = this.provider;
        ArrayList adsListeners = provider.registry.listeners;
        if (!adsListeners.isEmpty()) {
            Iterator iterator = adsListeners.iterator();
            while (iterator.hasNext()) {
                ((AdsManager.AdsListener) iterator.next()).onAdClicked(AdFormat.Banner, "B_Test", provider.impressionId);
            }
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        MaxBannerAdProvider.logger.info("==> onAdLoadFailed, errCode: " + error.getCode() + ", errMsg: " + error.getMessage() + ", scene: B_Test");
        // A failed load is reported to the callback the same way as a failed display, and registry
        // listeners hear nothing.
        callback.reportAdFailedToShow();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        MaxBannerAdProvider.logger.info("==> onAdDisplayFailed, errCode: " + error.getCode() + ", errMsg: " + error.getMessage() + ", scene: B_Test");
        callback.reportAdFailedToShow();
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        MaxBannerAdProvider.logger.info("==> onAdDisplayed, scene: B_Test");
        MaxBannerAdProvider provider = this.provider;
        ArrayList adsListeners = provider.registry.listeners;
        if (!adsListeners.isEmpty()) {
            Iterator iterator = adsListeners.iterator();
            while (iterator.hasNext()) {
                ((AdsManager.AdsListener) iterator.next()).onAdShowed(AdFormat.Banner, "B_Test", provider.impressionId);
            }
        }
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        MaxBannerAdProvider.logger.info("==> onAdLoaded, scene: B_Test, revenue: " + ad.getRevenue());
        // A fresh random id is stored on the provider and set as a local extra on the view before
        // listeners run. This way the revenue dispatcher and later events for this ad see the same
        // id. Every later onAdLoaded replaces it.
        this.provider.impressionId = UUID.randomUUID().toString();
        adView.setLocalExtraParameter("impression_id", this.provider.impressionId);
        MaxBannerAdProvider provider = this.provider;
        ArrayList adsListeners = provider.registry.listeners;
        if (!adsListeners.isEmpty()) {
            Iterator iterator = adsListeners.iterator();
            while (iterator.hasNext()) {
                ((AdsManager.AdsListener) iterator.next()).onAdLoaded();
            }
        }
    }

    public final MaxBannerAdProvider provider;
    public final MaxAdView adView;
    public final AppUtils callback;

    /**
     * All three references stay fixed for the listener's life, and the callback is used only for
     * failures.
     */
    public BannerAdListener(final MaxBannerAdProvider provider, final MaxAdView adView, final AppUtils callback) {
        this.provider = provider;
        this.adView = adView;
        this.callback = callback;
    }
}
