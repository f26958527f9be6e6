/*
 * Relays AdMob banner lifecycle events to the app. Load, impression and click events go to every
 * AdsManager listener in the provider's adConfig list, while a load failure goes only to the
 * per-banner callback passed in from createBannerPresenter.
 */
package ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.model.AdFormat;

import java.util.UUID;

public final class BannerAdListener extends AdListener {
    public final AdmobBannerAdProvider adSource;
    public final app.util.AppUtils adListener;

    public BannerAdListener(AdmobBannerAdProvider adSource, app.util.AppUtils adListener) {
        this.adSource = adSource;
        this.adListener = adListener;
    }

    @Override
    public void onAdLoaded() {
        AdmobBannerAdProvider.log.debug("==> onAdLoaded, scene: B_Test");
        AdmobBannerAdProvider adSource = this.adSource;
        // A new session id on each load, so the impressions and clicks that follow are reported
        // under the id of the most recently loaded content.
        adSource.sessionId = UUID.randomUUID().toString();
        for (com.velvotra.core.AdsManager.AdsListener adsListener : adSource.adConfig.listeners) {
            adsListener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String message = "==> onAdFailedToLoad, errorCode: " + adError.getCode() + ", msg: " + adError.getMessage()
                + ", scene: B_Test";
        AdmobBannerAdProvider.log.error(null, message);
        // A load failure reaches the caller as a failure to show, the same callback
        // createBannerPresenter uses when it refuses to create a banner.
        adListener.reportAdFailedToShow();
    }

    @Override
    public void onAdImpression() {
        AdmobBannerAdProvider.log.debug("==> onAdImpression, scene: B_Test");
        AdmobBannerAdProvider adSource = this.adSource;
        for (com.velvotra.core.AdsManager.AdsListener adsListener : adSource.adConfig.listeners) {
            // The scene is fixed to "B_Test", matching the key used to look up the banner's ad
            // unit.
            adsListener.onAdShowed(AdFormat.Banner, "B_Test", adSource.sessionId);
        }
    }

    @Override
    public void onAdClicked() {
        AdmobBannerAdProvider.log.debug("==> onAdClicked");
        AdmobBannerAdProvider adSource = this.adSource;
        for (com.velvotra.core.AdsManager.AdsListener adsListener : adSource.adConfig.listeners) {
            adsListener.onAdClicked(AdFormat.Banner, "B_Test", adSource.sessionId);
        }
    }
}
