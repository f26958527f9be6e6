/*
 * Receives AdMob full-screen events for one display of an app-open ad and passes them on to the
 * caller's AppOpenLayoutListener and to the provider's registered listeners, tagging listener
 * events with the scene and per-show session id. The shown, dismissed and failed-to-show events
 * each clear the provider's stored ad, so isAdReady becomes false. Dismissal and show failure then
 * call doLoadAd to fetch the next ad.
 */
package ads.admob;

import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Iterator;

import ads.AppOpenLayoutListener;
import ads.model.AdFormat;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenLayoutListener callback;
    public final AppOpenAd ad;
    public final String scene;
    public final String sessionId;
    public final AdmobAppOpenAdProvider provider;

    public AppOpenFullScreenCallback(AdmobAppOpenAdProvider adsControl, AppOpenLayoutListener appOpenAdCallback, String scene, String sessionId, AppOpenAd ad) {
        this.provider = adsControl;
        this.callback = appOpenAdCallback;
        this.scene = scene;
        this.sessionId = sessionId;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        AdmobAppOpenAdProvider.LOG.debug("==> onAdClicked");
        ArrayList arrayList = this.provider.adListenerHolder.listeners;
        if (arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((AdsManager.AdsListener) it.next()).onAdClicked(AdFormat.AppOpen, this.scene, this.sessionId);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        final AdmobAppOpenAdProvider adsControl = this.provider;
        // Cleared before doLoadAd so its isAdReady guard does not skip the reload.
        adsControl.appOpenAd = null;
        // The caller learns of the dismissal before the reload starts and before registered
        // listeners get onAdClosed.
        this.callback.onAdDismissed();
        adsControl.doLoadAd();
        ArrayList arrayList = adsControl.adListenerHolder.listeners;
        if (arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((AdsManager.AdsListener) it.next()).onAdClosed(AdFormat.AppOpen, this.scene, this.sessionId);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdmobAppOpenAdProvider.LOG.error(null, "==> onAdFailedToShowFullScreenContent, errCode: " + adError.getCode() + ", msg: " + adError.getMessage());
        AdmobAppOpenAdProvider adsControl = this.provider;
        // As on dismissal, the ad is dropped first so the reload is not skipped; registered
        // listeners get no event for a failed show.
        adsControl.appOpenAd = null;
        this.callback.onAdFailedToShow();
        adsControl.doLoadAd();
    }

    @Override
    public void onAdImpression() {
        AdmobAppOpenAdProvider.LOG.debug("==> onAdImpression");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdmobAppOpenAdProvider.LOG.debug("==> onAdShowedFullScreenContent, adUnitId: " + this.ad.getAdUnitId());
        // The reference is dropped as soon as the ad appears, so it cannot be shown twice; no
        // reload starts here, that waits for dismissal or failure.
        this.provider.appOpenAd = null;
        this.callback.onAdShown();
        ArrayList arrayList = this.provider.adListenerHolder.listeners;
        if (arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((AdsManager.AdsListener) it.next()).onAdShowed(AdFormat.AppOpen, this.scene, this.sessionId);
        }
    }
}
