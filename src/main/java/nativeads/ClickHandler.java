package nativeads;

import com.velvotra.core.AdsManager;
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeInterstitialActivity;

/**
 * Show callback of the full-screen native ad: closing the ad closes the activity that hosts it.
 */
public final class ClickHandler implements AdsManager.AdShowCallback {
    public final NativeInterstitialActivity activity;

    public ClickHandler(NativeInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowed() {
        NativeInterstitialActivity.LOG.debug("==> onAdShowed");
    }

    @Override
    public void onAdDismissed() {
        // Dismissing the ad finishes the hosting interstitial activity. onAdShowed only logs.
        activity.finish();
    }
}
