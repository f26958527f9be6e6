package gamadapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/**
 * Hands an Ad Manager native ad's load failure and events on to GMA mediation; the loaded ad
 * itself arrives through the loader's native-ad listener.
 */
public final class NativeAdListener extends AdListener {
    public final NativeAdLoader loader;

    public NativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only failures come here; a loaded ad arrives through the loader's native-ad listener.
        loader.callback.onFailure(error);
    }

    @Override
    public void onAdImpression() {
        // The subscription is null until the loaded ad has been handed to GMA, and events before
        // that are dropped.
        MediationNativeAdCallback callback = loader.subscription;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        MediationNativeAdCallback callback = loader.subscription;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }
}
