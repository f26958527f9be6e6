/*
 * Answers native ad show callbacks with debug log lines only; the dismiss callback logs the text
 * onAdFailedToShow.
 */
package ads;

import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;

public final class NativeAdShowListener implements AdsManager.AdShowCallback {
    @Override
    public final void onAdDismissed() {
        AdsDebugActivity.LOG.debug("onAdFailedToShow native ad");
    }

    @Override
    public final void onAdShowed() {
        AdsDebugActivity.LOG.debug("onAdShowed native ad");
    }
}
