/*
 * Creates MAX banners for a host container. It checks the config, the ad unit id and two show
 * policies. On success it returns a handle at once, while view setup and loading are posted to the
 * container. Banner listeners share this provider's registry and impression id, and the handle
 * lets the caller pause, resume or destroy the view.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.velvotra.director.AdsDebugActivity;
import com.applovin.mediation.ads.MaxAdView;

import file.recovery.application.MainApplication;

import java.util.UUID;

import app.util.AppUtils;
import ads.AdPolicy;
import ads.model.AdFormat;
import ads.mediation.AdsConfig;
import app.ads.ActivityAdHelper;
import com.velvotra.core.AdsManager;
import com.velvotra.core.AdsListenerList;
import app.analytics2.Logger2;

public final class MaxBannerAdProvider implements AdsManager.BannerAdFactory {

    public static final Logger2 logger = new Logger2("MaxBannerAdProvider");
    public final AdsListenerList registry;
    public final AdsManager adsCore;
    public final Context appContext;
    /**
     * Starts as a random id so events have one before the first load. BannerAdListener replaces it
     * on each successful load.
     */
    public String impressionId = UUID.randomUUID().toString();

    public MaxBannerAdProvider(Application application, AdsListenerList registry) {
        this.appContext = application.getApplicationContext();
        this.registry = registry;
        this.adsCore = AdsManager.getInstance();
    }

    @Override
    public AdsManager.AdViewHandle createBannerPresenter(final AdsDebugActivity activity, final ViewGroup viewGroup, final AppUtils callback) {
        // The guards run in order: missing config, empty banner unit id, shouldLoadAd, then the
        // policy check for the "B_Test" scene. Any failing guard reports to the callback and
        // returns null, so callers must accept a null handle.
        final AdsConfig adsConfig = adsCore.config;
        if (adsConfig == null) {
            callback.reportAdFailedToShow();
            return null;
        } else {
            final String bannerAdUnitId = adsConfig.bannerAdUnitId;
            if (TextUtils.isEmpty(bannerAdUnitId)) {
                MaxBannerAdProvider.logger.info("BannerAdUnitId is empty, do not load");
                callback.reportAdFailedToShow();
                return null;
            } else {
                final ActivityAdHelper activityHelper = adsCore.sdkHolder;
                final AdFormat banner = AdFormat.Banner;
                if (!activityHelper.shouldLoadAd()) {
                    MaxBannerAdProvider.logger.info("Skip showAd, should not load");
                    callback.reportAdFailedToShow();
                    return null;
                } else if (!AdPolicy.canShowAd((MainApplication) this.adsCore.sdkHolder.delegate, banner, "B_Test")) {
                    MaxBannerAdProvider.logger.info("Skip showAd, should not show");
                    callback.reportAdFailedToShow();
                    return null;
                } else {
                    // The view is built with the application context and handed to AdInitTask kind
                    // 0. View.post runs that task on the main thread, waiting until the container
                    // is attached if it is not yet.
                    final MaxAdView maxAdView = new MaxAdView(bannerAdUnitId, this.appContext);
                    final BannerHandle handle = new BannerHandle(maxAdView);
                    viewGroup.post(new AdInitTask(this, maxAdView, callback, viewGroup, activity, 0));
                    return handle;
                }
            }
        }
    }

    /**
     * Wraps one MaxAdView so the caller controls its refresh and lifetime without touching the
     * view type.
     */
    public static final class BannerHandle implements AdsManager.AdViewHandle {
        public BannerHandle(MaxAdView maxAdView) {
            adView = maxAdView;
        }

        @Override
        public void destroy() {
            MaxBannerAdProvider.logger.info("==> destroy, scene: B_Test");
            adView.destroy();
        }

        @Override
        public void pause() {
            MaxBannerAdProvider.logger.info("==> pause, scene: B_Test");
            // The extra parameter is set before refresh stops; resume only restarts auto-refresh.
            adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            adView.stopAutoRefresh();
        }

        @Override
        public void resume() {
            MaxBannerAdProvider.logger.info("==> resume, scene: B_Test");
            adView.startAutoRefresh();
        }

        public final MaxAdView adView;
    }
}
