package gamadapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

/**
 * One Ad Manager interstitial request of the custom event; shows the loaded ad when GMA asks.
 */
public final class InterstitialAdLoader implements MediationInterstitialAd {
    public final MediationInterstitialAdConfiguration adConfiguration;
    public final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback;
    /**
     * Set by InterstitialLoadCallback when the ad loads, and null before that.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAdLoader(MediationInterstitialAdConfiguration adConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
    }

    @Override
    public void showAd(Context context) {
        // Nothing happens, and nothing is reported, when no ad has loaded yet or the context is
        // not an Activity, since the ad can only be shown from an Activity.
        if (interstitialAd != null && context instanceof Activity) {
            interstitialAd.show((Activity) context);
        }
    }
}
