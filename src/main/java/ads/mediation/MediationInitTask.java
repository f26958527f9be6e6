/*
 * Finishes ad mediation setup. It logs the time since startTime and marks the manager initialized.
 * It loads ads unless auto loading is disabled. It then builds presenters for the native and
 * banner ads queued in pendingPresenters and empties both queues.
 */
package ads.mediation;

import android.os.SystemClock;

import com.velvotra.core.AdsManager;
import com.velvotra.core.AdViewManager;
import com.velvotra.director.AdsDebugActivity;

import java.util.ArrayList;

import app.analytics2.Logger2;
import app.util.AppUtils;

/**
 * Runs once the ad mediation is initialized: loads ads unless auto loading is disabled,
 * then resumes the pending native and banner ads.
 */
public final class MediationInitTask {

    public final AdsManager mediation;
    /**
     * Compared with SystemClock.elapsedRealtime, so it must come from that clock for the logged
     * duration to be meaningful.
     */
    public final long startTime;

    public MediationInitTask(AdsManager mediation, long startTime) {
        this.mediation = mediation;
        this.startTime = startTime;
    }

    public final void onInitialized() {
        AdsManager mediation = this.mediation;
        long startTime = this.startTime;
        Logger2 logger = AdsManager.logger;
        logger.info("AdMediation initialized, used " + (SystemClock.elapsedRealtime() - startTime) + "ms");
        mediation.initialized = true;
        if (!mediation.autoLoadDisabled) {
            logger.info("Load ads after ad initialized");
            mediation.loadAds();
        } else {
            logger.debug("Auto ads loading is disabled, don't load ads after ad initialized");
        }
        AdViewManager pendingAdsManager = mediation.pendingPresenters;
        ArrayList pendingNativeAds = pendingAdsManager.adViews;
        ArrayList pendingBannerAds = pendingAdsManager.adContainers;
        AdViewManager.LOG.debug("==> resumePendingAds, pendingNative: " + pendingNativeAds.size()
                + ", pendingBanner: " + pendingBannerAds.size());
        // Each list is cleared only after all its entries got a presenter; for example, two
        // pending natives mean two createNativeAdPresenter calls, then an empty list.
        int nativeCount = pendingNativeAds.size();
        for (int i = 0; i < nativeCount; i++) {
            AdViewManager.ManagedAdView pendingNativeAd =
                    (AdViewManager.ManagedAdView) pendingNativeAds.get(i);
            // Each queued request is sent to the current AdsManager singleton, and the result is
            // stored on its entry.
            pendingNativeAd.wrappedAd = AdsManager.getInstance().createNativeAdPresenter(pendingNativeAd.adRequest);
        }
        pendingNativeAds.clear();
        int bannerCount = pendingBannerAds.size();
        for (int i = 0; i < bannerCount; i++) {
            AdViewManager.ManagedAdViewHolder pendingBannerAd =
                    (AdViewManager.ManagedAdViewHolder) pendingBannerAds.get(i);
            AdsManager adsManager = AdsManager.getInstance();
            AdsDebugActivity activity = pendingBannerAd.activity;
            AppUtils callback = pendingBannerAd.callback;
            // Banners are rebuilt with the activity, container and callback saved in the entry
            // when it was queued.
            pendingBannerAd.wrappedAd = adsManager.createBannerPresenter(activity, pendingBannerAd.container, callback);
        }
        pendingBannerAds.clear();
    }
}
