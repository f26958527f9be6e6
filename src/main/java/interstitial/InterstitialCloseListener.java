package interstitial;

import com.velvotra.director.bench.fullscreennative.ui.activity.NativeInterstitialActivity;
import com.velvotra.director.bench.fullscreennative.ui.view.CountDownProgressButton;

/**
 * The native interstitial's count-down callback: when the count down ends it lets the activity be
 * closed.
 */
public final class InterstitialCloseListener implements CountDownProgressButton.CountDownCallback {
    /**
     * The activity the end of the count down acts on.
     */
    public final NativeInterstitialActivity activity;

    public InterstitialCloseListener(NativeInterstitialActivity activity) {
        this.activity = activity;
    }
}
