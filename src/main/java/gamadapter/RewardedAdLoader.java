package gamadapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * One Ad Manager rewarded request of the custom event; shows the loaded ad when GMA asks.
 */
public final class RewardedAdLoader implements MediationRewardedAd {
    public final MediationRewardedAdConfiguration adConfiguration;
    public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback;
    public RewardedAd rewardedAd;
    /**
     * Assigned in the same onAdLoaded call as rewardedAd.
     */
    public MediationRewardedAdCallback rewardedAdCallback;

    public RewardedAdLoader(MediationRewardedAdConfiguration adConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
    }

    @Override
    public void showAd(Context context) {
        // Nothing happens when no ad has loaded yet or the context is not an Activity.
        if (rewardedAd != null && context instanceof Activity) {
            rewardedAd.show((Activity) context, reward -> {
                // The reward goes to the callback that RewardedLoadCallback stored when the ad
                // loaded.
                rewardedAdCallback.onUserEarnedReward(reward);
            });
        }
    }
}
