/*
 * Takes the result of one AdMob app-open load request and passes it to the loader and the load
 * handler. On success the loader gets the ad and its load time, then the handler runs. On failure
 * the error code and message are logged and the handler's failure path schedules a retry.
 */
package app.ads2;

import android.os.SystemClock;

import app.ads2.AppOpenAdProvider.AdmobAppOpenLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdmobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdmobAppOpenLoader loader;
    public final AppOpenLoadHandler handler;

    public AdmobAppOpenLoadCallback(AdmobAppOpenLoader loader, AppOpenLoadHandler handler) {
        this.loader = loader;
        this.handler = handler;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AdmobAppOpenLoader.logger.debug("==> onAdLoaded");

        AppOpenAd appOpenAd = ad;

        AdmobAppOpenLoader admobAppOpenLoader = this.loader;
        // The ad and its time are stored before onLoaded runs. Listeners notified there may call
        // isAdReady, which needs this loader's isAvailable to be true.
        admobAppOpenLoader.appOpenAd = appOpenAd;
        admobAppOpenLoader.loadedTime = SystemClock.elapsedRealtime();
        this.handler.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        int errCode = loadAdError.getCode();
        String msg = loadAdError.getMessage();

        AdmobAppOpenLoader.logger.error(null, "==> onAdLoadFailed, errCode: " + errCode + ", msg: " + msg);
        this.handler.onLoadFailed();
    }
}
