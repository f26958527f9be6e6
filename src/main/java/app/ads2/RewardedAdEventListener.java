/*
 * Handles display-time callbacks for one shown rewarded ad. It forwards them to the provider's
 * listener list under the fixed scene "R_Test" and the impression id made at show time. The reward
 * flag is shared with showRewarded: onUserRewarded sets it and onAdHidden reads it. Hiding or a
 * display failure clears the provider's ad and asks it to load the next one, while load callbacks
 * are inherited as no-ops.
 */
package app.ads2;

import ads.model.AdFormat;

import com.velvotra.director.AdsDebugActivity;
import com.velvotra.director.AdsDebugEmptyListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The parent adapter makes onAdLoaded and onAdLoadFailed final no-ops, leaving only display,
 * click, hide and reward events to handle here.
 */
public final class RewardedAdEventListener extends RewardedAdProvider.RewardedAdLoadAdapter {
    public final RewardedAdProvider provider;
    public final String impressionId;
    /**
     * Created false by showRewarded for this impression and set once the SDK grants the reward.
     */
    public final AtomicBoolean rewardEarned;


    public RewardedAdEventListener(RewardedAdProvider provider, AdsDebugEmptyListener debugListener, String impressionId, AtomicBoolean rewardEarned) {
        this.provider = provider;
        this.impressionId = impressionId;
        this.rewardEarned = rewardEarned;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
        RewardedAdProvider.log.debug("==> onAdClicked, scene: R_Test");
        ArrayList<com.velvotra.core.AdsManager.AdsListener> arrayList = this.provider.adsManager.listeners;
        if (!arrayList.isEmpty()) {
            for (com.velvotra.core.AdsManager.AdsListener listener : arrayList) {
                listener.onAdClicked(AdFormat.Rewarded, "R_Test", this.impressionId);
            }
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        RewardedAdProvider.log.debug("==> onUserRewarded, scene: R_Test");
        this.rewardEarned.set(true);
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        RewardedAdProvider.log.debug("==> onAdHidden, scene: R_Test");
        AdFormat type = AdFormat.Rewarded;
        if (this.rewardEarned.get()) {
            ArrayList<com.velvotra.core.AdsManager.AdsListener> arrayList = this.provider.adsManager.listeners;
            if (!arrayList.isEmpty()) {
                for (com.velvotra.core.AdsManager.AdsListener listener : arrayList) {
                    listener.getClass();
                }
            }
        }
        // The logged value is whatever onUserRewarded had set by the time the ad closed.
        boolean rewarded = this.rewardEarned.get();
        AdsDebugActivity.LOG.debug("onAdClosed, rewarded: " + rewarded);
        // Clearing the ad first makes isAdReady false, so doLoadAd(false) does not skip the reload
        // as already loaded.
        this.provider.rewardedAd = null;
        this.provider.doLoadAd(false);
        ArrayList<com.velvotra.core.AdsManager.AdsListener> arrayList2 = this.provider.adsManager.listeners;
        if (!arrayList2.isEmpty()) {
            for (com.velvotra.core.AdsManager.AdsListener listener : arrayList2) {
                // Listeners hear about the close only after the next load has been requested.
                listener.onAdClosed(type, "R_Test", this.impressionId);
            }
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        RewardedAdProvider.log.debug("==> onAdDisplayFailed, scene: R_Test, errorCode: " + error.getCode() + ", msg: " + error.getMessage());
        // Passing true bypasses only the already-loaded check; the in-flight, foreground,
        // shouldLoadAd and activity gates in doLoadAd still apply.
        this.provider.rewardedAd = null;
        this.provider.doLoadAd(true);
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener, com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
        RewardedAdProvider.log.debug("==> onAdDisplayed, scene: R_Test");
        ArrayList<com.velvotra.core.AdsManager.AdsListener> arrayList = this.provider.adsManager.listeners;
        if (!arrayList.isEmpty()) {
            for (com.velvotra.core.AdsManager.AdsListener listener : arrayList) {
                listener.onAdShowed(AdFormat.Rewarded, "R_Test", this.impressionId);
            }
        }
    }
}
