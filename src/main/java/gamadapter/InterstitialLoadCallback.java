package gamadapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded Ad Manager interstitial on its loader and reports the result to GMA mediation.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdLoader loader;

    public InterstitialLoadCallback(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Stored before onSuccess, so a showAd call that comes right after success finds the ad.
        loader.interstitialAd = ad;
        // The callback that onSuccess returns is used only for the full-screen events and is not
        // kept on the loader.
        ad.setFullScreenContentCallback(new FullScreenEvents(loader.callback.onSuccess(loader)));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.callback.onFailure(error);
    }
}
