/*
 * Carries one show request, with its scene and impression id, and turns loader events into calls
 * on the caller's listener and on the config listeners. Clicks go only to the config listeners,
 * and a shown event goes to both. A failed show tells the caller and then starts a reload. A close
 * tells the caller, starts a reload, and then notifies the listeners.
 */
package app.ads2;

import ads.AppOpenLayoutListener;
import ads.model.AdFormat;
import com.velvotra.core.AdsManager;

import java.util.List;

public final class AppOpenShowHandler {

    public final AppOpenAdProvider provider;

    public final String scene;
    public final AppOpenLayoutListener showCallback;
    public final String impressionId;

    public AppOpenShowHandler(AppOpenAdProvider provider, String scene, AppOpenLayoutListener showCallback, String impressionId) {
        this.provider = provider;
        this.scene = scene;
        this.showCallback = showCallback;
        this.impressionId = impressionId;
    }

    public void onClicked() {
        final String aScene = this.scene;
        AppOpenAdProvider.logger.debug("==> onAdClicked, scene: " + aScene);

        List<AdsManager.AdsListener> listeners = this.provider.config.listeners;
        if (!listeners.isEmpty()) {
            for (AdsManager.AdsListener listener : listeners) {
                listener.onAdClicked(AdFormat.AppOpen, aScene, this.impressionId);
            }
        }
    }

    public void onShown() {
        final String aScene = this.scene;
        AppOpenAdProvider.logger.debug("==> onAdShowed, scene: " + aScene);
        this.showCallback.onAdShown();

        final AppOpenAdProvider aProvider = this.provider;
        List<AdsManager.AdsListener> listeners = aProvider.config.listeners;
        if (!listeners.isEmpty()) {
            for (AdsManager.AdsListener listener : listeners) {
                listener.onAdShowed(AdFormat.AppOpen, aScene, this.impressionId);
            }
        }
    }

    public void onShowFailed() {
        AppOpenAdProvider.logger.error(null, "==> onAdFailedToShow, scene: " + this.scene);
        this.showCallback.onAdFailedToShow();
        // The reload uses doLoadAd, not loadAd, so the retry state is kept and the ready,
        // in-flight and unit-id checks still apply.
        this.provider.doLoadAd();
    }

    public void onClosed() {
        final String aScene = this.scene;
        AppOpenAdProvider.logger.debug("==> onAdClosed, scene: " + aScene);

        this.showCallback.onAdDismissed();

        final AppOpenAdProvider aProvider = this.provider;
        // The reload is started before the close is reported to the config listeners.
        aProvider.doLoadAd();

        List<AdsManager.AdsListener> listeners = aProvider.config.listeners;
        if (!listeners.isEmpty()) {
            for (AdsManager.AdsListener listener : listeners) {
                listener.onAdClosed(AdFormat.AppOpen, aScene, this.impressionId);
            }
        }
    }
}
