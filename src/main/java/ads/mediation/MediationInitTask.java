package ads.mediation;

import android.os.SystemClock;

import banner.BannerAdCallback;

import com.velvotra.core.AdsManager;
import com.velvotra.core.PendingAdsManager;
import com.velvotra.director.AdsDebugActivity;

import java.util.ArrayList;

import logging.Logger;

/**
 * Runs once the ad mediation is initialized: loads ads unless auto loading is disabled,
 * then resumes the pending native and banner ads.
 */
public final class MediationInitTask {

    public final AdsManager mediation;
    public final long startTime;

    public MediationInitTask(AdsManager mediation, long startTime) {
        this.mediation = mediation;
        this.startTime = startTime;
    }

    public final void onInitialized() {
        AdsManager mediation = this.mediation;
        long startTime = this.startTime;
        Logger logger = AdsManager.logger;
        logger.info("AdMediation initialized, used " + (SystemClock.elapsedRealtime() - startTime) + "ms");
        // The flag is set before loading so that loads and requests made from here on see the
        // mediation as initialized.
        mediation.initialized = true;
        // When auto loading is disabled, only the pending native and banner requests below are
        // served.
        if (!mediation.autoAdsLoadingDisabled) {
            logger.info("Load ads after ad initialized");
            mediation.loadAds();
        } else {
            logger.debug("Auto ads loading is disabled, don't load ads after ad initialized");
        }
        PendingAdsManager pendingAdsManager = mediation.pendingAdsManager;
        ArrayList pendingNativeAds = pendingAdsManager.pendingNativeAds;
        ArrayList pendingBannerAds = pendingAdsManager.pendingBannerAds;
        PendingAdsManager.logger.debug("==> resumePendingAds, pendingNative: " + pendingNativeAds.size()
                + ", pendingBanner: " + pendingBannerAds.size());
        // The sizes are read once and the lists cleared after the loops, so every pending request
        // queued before this point is resumed exactly once.
        int nativeCount = pendingNativeAds.size();
        for (int i = 0; i < nativeCount; i++) {
            PendingAdsManager.PendingNativeAd pendingNativeAd =
                    (PendingAdsManager.PendingNativeAd) pendingNativeAds.get(i);
            // The created native ad is stored back on the pending entry, which lets the holder of
            // that entry pick it up.
            pendingNativeAd.nativeAd = AdsManager.getInstance().createNativeAd(pendingNativeAd.scene);
        }
        // Clearing the list ends the pending state; a request queued after this is not resumed by
        // this task.
        pendingNativeAds.clear();
        int bannerCount = pendingBannerAds.size();
        for (int i = 0; i < bannerCount; i++) {
            PendingAdsManager.PendingBannerAd pendingBannerAd =
                    (PendingAdsManager.PendingBannerAd) pendingBannerAds.get(i);
            AdsManager adsManager = AdsManager.getInstance();
            AdsDebugActivity activity = pendingBannerAd.activity;
            BannerAdCallback callback = pendingBannerAd.callback;
            // The banner is loaded into the container and activity recorded when the request was
            // deferred, and the result is stored on the pending entry.
            pendingBannerAd.bannerAd = adsManager.loadBannerAd(activity, pendingBannerAd.container, callback);
        }
        pendingBannerAds.clear();
    }
}
