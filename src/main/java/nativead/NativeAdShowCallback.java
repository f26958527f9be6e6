package nativead;

import com.velvotra.core.AdsManager;
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeAppOpenActivity;

/**
 * Show callback of the native app open screen: the screen closes once its ad is dismissed.
 */
public final class NativeAdShowCallback implements AdsManager.AdShowCallback {
    public final NativeAppOpenActivity activity;

    public NativeAdShowCallback(NativeAppOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowed() {
        // Showing only logs. Finishing waits for dismissal.
        NativeAppOpenActivity.LOG.debug("Native app open ad showed");
    }

    @Override
    public void onAdDismissed() {
        // Closing the ad is what closes the app-open screen.
        activity.finish();
    }
}
