/*
 * Passes AdMob full-screen events for one shown app-open ad to its show handler. A show, a failed
 * show and a dismissal each clear the loader's ad. After that, isAvailable reports false and the
 * next doLoadAd sends a new request rather than reusing a spent ad. Impressions are only logged,
 * and clicks are forwarded.
 */
package app.ads2;

import app.ads2.AppOpenAdProvider.AdmobAppOpenLoader;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdmobAppOpenLoader loader;
    public final AppOpenShowHandler handler;
    public final AppOpenAd ad;

    public AdmobFullScreenCallback(AdmobAppOpenLoader loader, AppOpenShowHandler handler, AppOpenAd appOpenAd) {
        this.loader = loader;
        this.handler = handler;
        this.ad = appOpenAd;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdmobAppOpenLoader.logger.debug("==> onAdShowedFullScreenContent, adUnitId: " + this.ad.getAdUnitId());
        this.loader.appOpenAd = null;
        this.handler.onShown();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        int errCode = adError.getCode();
        String msg = adError.getMessage();

        AdmobAppOpenLoader.logger.error(null, "==> onAdFailedToShowFullScreenContent, errCode: " + errCode + ", msg: " + msg);

        // The slot is cleared before onShowFailed, because that handler calls doLoadAd right away.
        // If the old ad were still held, doLoadAd would skip loading as "already loaded".
        this.loader.appOpenAd = null;

        this.handler.onShowFailed();
    }

    @Override
    public void onAdImpression() {
        AdmobAppOpenLoader.logger.debug("==> onAdImpression");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Same ordering reason as above: onClosed starts doLoadAd, which must see an empty slot to
        // request a fresh ad.
        this.loader.appOpenAd = null;
        this.handler.onClosed();
    }

    @Override
    public void onAdClicked() {
        AdmobAppOpenLoader.logger.debug("==> onAdClicked");
        this.handler.onClicked();
    }
}
