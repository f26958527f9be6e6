package gamadapter;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

/**
 * Hands the Ad Manager banner's load result and events on to GMA mediation.
 */
public final class BannerAdListener extends AdListener {
    public final BannerAdLoader loader;

    public BannerAdListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        Log.d("$GamBannerAd", "onAdLoaded");
        // The mediation callback is kept for the later events. Until the load succeeds it is null,
        // and those events are dropped.
        loader.bannerAdCallback = loader.callback.onSuccess(loader);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("$GamBannerAd", "onAdFailedToLoad: " + error.getMessage());
        // After a failure no callback is stored, so later events go nowhere.
        loader.callback.onFailure(error);
    }

    @Override
    public void onAdImpression() {
        // Events that come before onSuccess has returned are skipped, because the callback is
        // still null.
        MediationBannerAdCallback callback = loader.bannerAdCallback;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        MediationBannerAdCallback callback = loader.bannerAdCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdOpened() {
        MediationBannerAdCallback callback = loader.bannerAdCallback;
        if (callback != null) {
            callback.onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        MediationBannerAdCallback callback = loader.bannerAdCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
