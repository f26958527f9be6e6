/*
 * Receives MAX display events for one shown app-open ad and forwards them to the show handler,
 * with the scene added for logging. After a failed display or a hide, the loader's ad is cleared,
 * so availability stays false until the next load succeeds. A successful display leaves the ad
 * held.
 */
package app.ads2;

import app.ads2.AppOpenAdProvider.MaxAppOpenLoader;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class MaxAppOpenDisplayCallback extends AppOpenAdProvider.MaxLoadListener {

    public final MaxAppOpenLoader loader;
    public final String scene;
    public final AppOpenShowHandler handler;

    public MaxAppOpenDisplayCallback(MaxAppOpenLoader loader, String scene, AppOpenShowHandler handler) {
        this.loader = loader;
        this.scene = scene;
        this.handler = handler;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        AppOpenAdProvider.MaxAppOpenLoader.logger.debug("==> onAdClicked, scene: " + this.scene);
        this.handler.onClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        int errCode = error.getCode();
        String msg = error.getMessage();
        AppOpenAdProvider.MaxAppOpenLoader.logger.error(null, "==> onAdDisplayFailed, errCode: " + errCode + ", msg: " + msg + ", scene: " + this.scene);

        // onShowFailed calls doLoadAd before the ad is cleared below, so that readiness check
        // still sees the old ad and its isReady state.
        this.handler.onShowFailed();

        MaxAppOpenLoader loader = this.loader;
        loader.appOpenAd = null;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AppOpenAdProvider.MaxAppOpenLoader.logger.debug("==> onAdDisplayed, scene: " + this.scene);
        this.handler.onShown();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AppOpenAdProvider.MaxAppOpenLoader.logger.debug("==> onAdHidden, scene: " + this.scene);

        // The same order holds here: onClosed starts the reload before the loader's ad is cleared.
        this.handler.onClosed();

        MaxAppOpenLoader maxAppOpenLoader = this.loader;
        maxAppOpenLoader.appOpenAd = null;
    }
}
