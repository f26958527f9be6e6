package pangle;

import android.app.Activity;

import ads.model.AdFormat;
import provider.BenchAdListener;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import java.util.ArrayList;

/**
 * Bench Interstitial ad from Pangle, loaded through the layers of ad units given in remote config.
 */
public final class PangleInterstitialBenchAd extends LayerAdLoader {
    public PAGInterstitialAd interstitialAd;

    public PangleInterstitialBenchAd(ArrayList<AdLayer> layers, String signature) {
        super(layers, signature);
    }

    @Override
    public AdFormat getType() {
        return AdFormat.Interstitial;
    }

    @Override
    public boolean isLoaded() {
        // The held ad is the loaded state; load() is skipped while it is set.
        return interstitialAd != null;
    }

    @Override
    public void loadAd(AdLayer layer, AdLoadListener listener) {
        PAGInterstitialAd.loadAd(layer.adUnitId, new PAGRequest(), new PAGInterstitialAd.LoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // Stored before the listener runs, so isLoaded() is already true there.
                interstitialAd = ad;
                listener.onAdLoaded();
            }

            @Override
            public void onError(int code, String message) {
                listener.onAdFailedToLoad(code + ": " + message);
            }
        });
    }

    /**
     * An ad is shown once: it is let go before show, so the next show needs a new load.
     */
    @Override
    public void showAd(Activity activity, BenchAdListener listener) {
        PAGInterstitialAd ad = interstitialAd;
        if (ad == null) {
            // Without an ad, the caller gets onAdFailedToShow and nothing else happens.
            listener.onAdFailedToShow();
            return;
        }
        // Cleared before show, so a second show fails instead of reusing this ad, and the load
        // after close can fetch a new one.
        interstitialAd = null;
        // Set before show so onAdShowed cannot be missed.
        ad.setAdInteractionListener(new PAGInterstitialAd.InteractionListener() {
            @Override
            public void onAdShowed() {
                listener.onAdShown();
            }

            @Override
            public void onAdDismissed() {
                listener.onAdClosed();
            }
        });
        ad.show(activity);
    }
}
