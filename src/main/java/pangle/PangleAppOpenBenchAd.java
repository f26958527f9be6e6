package pangle;

import android.app.Activity;

import ads.model.AdFormat;
import provider.BenchAdListener;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;

import java.util.ArrayList;

/**
 * Bench AppOpen ad from Pangle, loaded through the layers of ad units given in remote config.
 */
public final class PangleAppOpenBenchAd extends LayerAdLoader {
    public PAGAppOpenAd appOpenAd;

    public PangleAppOpenBenchAd(ArrayList<AdLayer> layers, String signature) {
        super(layers, signature);
    }

    @Override
    public AdFormat getType() {
        return AdFormat.AppOpen;
    }

    @Override
    public boolean isLoaded() {
        // The held ad is the loaded state; load() is skipped while it is set.
        return appOpenAd != null;
    }

    @Override
    public void loadAd(AdLayer layer, AdLoadListener listener) {
        PAGAppOpenAd.loadAd(layer.adUnitId, new PAGRequest(), new PAGAppOpenAd.LoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                // Stored before the listener runs, so isLoaded() is already true there.
                appOpenAd = ad;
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
        PAGAppOpenAd ad = appOpenAd;
        if (ad == null) {
            // Without an ad, the caller gets onAdFailedToShow and nothing else happens.
            listener.onAdFailedToShow();
            return;
        }
        // Cleared before show, so a second show fails instead of reusing this ad, and the load
        // after close can fetch a new one.
        appOpenAd = null;
        // Set before show so onAdShowed cannot be missed.
        ad.setAdInteractionListener(new PAGAppOpenAd.InteractionListener() {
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
