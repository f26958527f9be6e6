/*
 * Turns bench ad listener events into the helper's close callback. A failure to show finishes the
 * callback and reports a "failed_to_show" interstitial event for the stored scene. A close
 * finishes the callback, and a show is only logged.
 */
package ads;

import ads.model.AdFormat;
import provider.BenchAdListener;

import com.velvotra.core.AdsManager;

public final class BenchAdCallback implements BenchAdListener {
    public final String adScene;
    public final InterstitialAdHelper.CloseCallback closeCallback;

    public BenchAdCallback(InterstitialAdHelper.CloseCallback closeCallback, String str) {
        this.closeCallback = closeCallback;
        this.adScene = str;
    }

    @Override
    public final void onAdShown() {
        InterstitialAdHelper.log.debug("Bench ad onAdShown");
    }

    @Override
    public final void onAdFailedToShow() {
        InterstitialAdHelper.log.debug("Bench ad on ad failed to show");
        InterstitialAdHelper.notifyAdClosed(this.closeCallback);
        AdsManager.getInstance().notifyAdEvent(AdFormat.Interstitial, this.adScene, "failed_to_show");
    }

    @Override
    public final void onAdClosed() {
        InterstitialAdHelper.log.debug("Bench ad on ad closed");
        InterstitialAdHelper.CloseCallback closeCallback = this.closeCallback;
        // The close callback may be null, so it is checked before it is called.
        if (closeCallback != null) {
            closeCallback.onFinished();
        }
    }
}
