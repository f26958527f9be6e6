package gamadapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the loaded Ad Manager rewarded ad on its loader and reports the result to GMA mediation.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdLoader loader;

    public RewardedLoadCallback(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        loader.rewardedAd = ad;
        // Unlike the interstitial, the callback is kept on the loader, because the reward listener
        // in showAd needs it.
        loader.rewardedAdCallback = loader.callback.onSuccess(loader);
        // The full-screen events are reported through the same callback.
        ad.setFullScreenContentCallback(new FullScreenEvents(loader.rewardedAdCallback));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.callback.onFailure(error);
    }
}
