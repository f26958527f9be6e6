/*
 * Forwards the revenue of one interstitial show to AdRevenueReporter.reportPaidEvent, together
 * with the ad's unit id and response info, the show's scene and requestId, and the provider's
 * listener list.
 */
package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.model.AdFormat;

public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final AdmobInterstitialAdProvider owner;
    /**
     * Holds the ad instance that was shown, so the unit id and response info come from it even
     * after the provider's interstitialAd has been cleared or replaced.
     */
    public final InterstitialAd interstitialAd;
    public final String scene;
    public final String requestId;

    public InterstitialPaidEventListener(AdmobInterstitialAdProvider owner, InterstitialAd interstitialAd, String scene, String requestId) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.scene = scene;
        this.requestId = requestId;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdmobInterstitialAdProvider owner = this.owner;
        InterstitialAd interstitialAd = this.interstitialAd;
        String scene = this.scene;
        String requestId = this.requestId;

        com.velvotra.core.AdsListenerList adsListenerList = owner.adConfig;
        AdFormat adFormat = AdFormat.Interstitial;
        String adUnitId = interstitialAd.getAdUnitId();
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        ads.admob.AdRevenueReporter.reportPaidEvent(owner.context, adFormat, adUnitId, responseInfo, adValue, scene, requestId, adsListenerList);
    }
}
