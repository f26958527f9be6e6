/*
 * Receives MAX load results for an app-open ad and forwards them to the load handler. The loader
 * already holds the ad object, so only the load time is recorded here.
 */
package app.ads2;

import android.os.SystemClock;

import app.ads2.AppOpenAdProvider.MaxAppOpenLoader;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class MaxAppOpenLoadCallback extends AppOpenAdProvider.MaxDisplayListener {

    public final MaxAppOpenLoader loader;
    public final AppOpenLoadHandler handler;

    public MaxAppOpenLoadCallback(MaxAppOpenLoader loader, AppOpenLoadHandler handler) {
        this.loader = loader;
        this.handler = handler;
    }

    @Override
    public void onAdLoadFailed(String unit, MaxError error) {
        AppOpenAdProvider.MaxAppOpenLoader.logger.error(null, "==> onAdLoadFailed, errorCode: " + error.getCode() + ", message: " + error.getMessage());
        this.handler.onLoadFailed();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        AppOpenAdProvider.MaxAppOpenLoader.logger.debug("==> onAdLoaded");

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The time is stamped before onLoaded, so listeners notified there see isAvailable true
        // once the ad reports ready.
        this.loader.loadedTime = elapsedRealtime;
        this.handler.onLoaded();
    }
}
