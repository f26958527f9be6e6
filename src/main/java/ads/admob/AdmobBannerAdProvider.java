/*
 * Builds AdMob banner views for a caller's container. createBannerPresenter reads the shared
 * AdsManager config, picks an ad unit id, and asks the SDK holder and AdPolicy whether a banner
 * may be shown. Only then does it create an AdView. Sizing and loading are deferred by posting a
 * BannerLoadTask to the container, so the handle is returned to the caller before any request is
 * sent. BannerAdHandle then forwards the host's pause, resume and destroy calls to that AdView,
 * and every refusal path calls reportAdFailedToShow on the listener and returns null.
 */
package ads.admob;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import ads.AdPolicy;
import ads.mediation.AdsConfig;
import app.ads.ActivityAdHelper;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;
import com.google.android.gms.ads.AdView;

import ads.model.AdFormat;

import file.recovery.application.MainApplication;

import java.util.Map;
import java.util.UUID;

public final class AdmobBannerAdProvider implements com.velvotra.core.AdsManager.BannerAdFactory {
    public static final app.analytics2.Logger2 log = new app.analytics2.Logger2("AdmobBannerAdProvider");
    public final AdsListenerList adConfig;
    public final Context context;
    public final AdsManager adsManager;
    /**
     * Session id shared with BannerAdListener, which replaces it on each onAdLoaded and reports it
     * with impression and click events.
     */
    public String sessionId = UUID.randomUUID().toString();

    public AdmobBannerAdProvider(Application application, AdsListenerList adConfig) {
        this.context = application.getApplicationContext();
        this.adConfig = adConfig;
        this.adsManager = AdsManager.getInstance();
    }

    @Override
    public AdsManager.AdViewHandle createBannerPresenter(
            AdsDebugActivity activity, ViewGroup adContainer, app.util.AppUtils listener) {
        AdsManager adsManager = this.adsManager;
        AdsConfig adConfig = adsManager.config;

        if (adConfig == null) {
            listener.reportAdFailedToShow();
            return null;
        }

        // The "B_Test" entry of bannerAdSceneToAdUnit takes precedence over bannerAdUnitId, but an
        // empty mapped value falls through to the default; for example, a map of {"B_Test": ""}
        // still uses bannerAdUnitId.
        String adUnitId = null;
        Map<String, String> bannerAdSceneToAdUnit = adConfig.bannerAdSceneToAdUnit;
        if (bannerAdSceneToAdUnit != null
                && bannerAdSceneToAdUnit.containsKey("B_Test")) {
            adUnitId = bannerAdSceneToAdUnit.get("B_Test");
        }

        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = adConfig.bannerAdUnitId;
        }

        // Reached when both sources are null or empty, so no AdView is created at all.
        if (TextUtils.isEmpty(adUnitId)) {
            AdmobBannerAdProvider.log.debug("BannerAdUnitId is empty, do not load");
            listener.reportAdFailedToShow();
            return null;
        }

        ActivityAdHelper adsSdkDirector = adsManager.sdkHolder;
        AdFormat adFormat = AdFormat.Banner;

        if (!adsSdkDirector.shouldLoadAd()) {
            AdmobBannerAdProvider.log.debug("Skip showAd, should not load");
            listener.reportAdFailedToShow();
            return null;
        }

        // The cast assumes the SDK holder's delegate is the MainApplication; any other type throws
        // ClassCastException here.
        if (!AdPolicy.canShowAd((MainApplication) adsSdkDirector.delegate, adFormat, "B_Test")) {
            AdmobBannerAdProvider.log.debug("Skip showAd, should not show");
            listener.reportAdFailedToShow();
            return null;
        }

        AdView adView = new AdView(activity);

        AdsManager.AdViewHandle bannerAdHandle = new BannerAdHandle(adView);

        // Posting runs BannerLoadTask later on the container's thread, so the handle returned
        // below exists before the AdView is added, sized or loaded.
        adContainer.post(new BannerLoadTask(this, adView, adUnitId, adContainer, listener));

        return bannerAdHandle;
    }

    /**
     * Handle given to the caller; it holds only the AdView, and destroy is the only call shown
     * that releases it.
     */
    public static final class BannerAdHandle implements AdsManager.AdViewHandle {
        public final AdView adView;

        public BannerAdHandle(AdView adView) {
            this.adView = adView;
        }

        @Override
        public void pause() {
            AdmobBannerAdProvider.log.debug("==> pause, scene: B_Test");
            this.adView.pause();
        }

        @Override
        public void resume() {
            AdmobBannerAdProvider.log.debug("==> resume, scene: B_Test");
            this.adView.resume();
        }

        @Override
        public void destroy() {
            AdmobBannerAdProvider.log.debug("==> destroy, scene: B_Test");
            this.adView.destroy();
        }
    }
}
