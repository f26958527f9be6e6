/*
 * Receives AdMob full-screen events for one rewarded-ad showing and relays them to the provider's
 * listeners. Each relayed event is tagged with the Rewarded format, the placement R_Test and the
 * show's session id. On dismissal it clears the provider's ad and requests a new one before
 * telling listeners the ad closed. On a failed show it clears the ad and forces a reload without
 * notifying listeners.
 */
package ads.admob;

import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;
import com.velvotra.director.AdsDebugEmptyListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.model.AdFormat;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final AdmobRewardedAdProvider provider;
    /**
     * Shared with the CompleteListener from showRewarded; it is read here when the ad is
     * dismissed.
     */
    public final AtomicBoolean rewardEarned;
    /**
     * The same id the paid-event callback uses, so the click, show, close and revenue events of
     * one impression match.
     */
    public final String sessionId;

    public RewardedFullScreenCallback(AdmobRewardedAdProvider provider, AtomicBoolean rewardEarned, AdsDebugEmptyListener callback, String sessionId) {
        this.provider = provider;
        this.rewardEarned = rewardEarned;
        this.sessionId = sessionId;
    }

    @Override
    public final void onAdClicked() {
        AdmobRewardedAdProvider.LOG.debug("==> onAdClicked");
        // The size is taken once before dispatch, so listeners added while it runs get no call for
        // this click.
        ArrayList listeners = this.provider.callbacks.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;

            while(index < size) {
                Object listener = listeners.get(index);
                ++index;
                ((AdsManager.AdsListener)listener).onAdClicked(AdFormat.Rewarded, "R_Test", this.sessionId);
            }

        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobRewardedAdProvider.LOG.debug("==> onAdDismissedFullScreenContent");
        if (this.rewardEarned.get()) {
            ArrayList listeners = provider.callbacks.listeners;
            if (!listeners.isEmpty()) {
                int size = listeners.size();
                int index = 0;

                while(index < size) {
                    Object listener = listeners.get(index);
                    ++index;
                    ((AdsManager.AdsListener)listener).getClass();
                }

            }
        }
        AdsDebugActivity.LOG.debug("onAdClosed, rewarded: " + this.rewardEarned.get());
        // The ad is cleared before reloading; otherwise isAdReady would still be true and
        // loadRewardedAd would skip the load as already loaded.
        this.provider.rewardedAd = null;
        // The reload starts before listeners hear onAdClosed, and it still respects the 60-second
        // in-flight window.
        this.provider.loadRewardedAd(false);
        ArrayList listeners = this.provider.callbacks.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;

            while(index < size) {
                Object listener = listeners.get(index);
                ++index;
                ((AdsManager.AdsListener)listener).onAdClosed(AdFormat.Rewarded, "R_Test", this.sessionId);
            }

        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdmobRewardedAdProvider.LOG.debug("==> onAdFailedToShowFullScreenContent");
        // The failed ad is dropped and a forced reload starts; listeners get no closed event for
        // this show.
        this.provider.rewardedAd = null;
        this.provider.loadRewardedAd(true);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdmobRewardedAdProvider.LOG.debug("==> onAdShowedFullScreenContent");
        ArrayList listeners = this.provider.callbacks.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            int index = 0;

            while(index < size) {
                Object listener = listeners.get(index);
                ++index;
                ((AdsManager.AdsListener)listener).onAdShowed(AdFormat.Rewarded, "R_Test", this.sessionId);
            }

        }
    }
}
