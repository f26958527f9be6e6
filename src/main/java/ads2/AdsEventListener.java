/*
 * Listens for AdsManager events and is registered by AdsAppDelegate.onCreate with that delegate.
 * Most callbacks have empty bodies, and only the load and close callbacks check the format, for
 * Interstitial or Rewarded.
 */
package ads2;

import ads.model.AdFormat;
import ads.model.AdRevenueInfo;

import com.velvotra.core.AdsManager;

import android.app.Activity;
import android.os.SystemClock;

public final class AdsEventListener implements AdsManager.AdsListener {
    /**
     * The delegate passed at construction, kept for the listener's lifetime.
     */
    public final AdsAppDelegate delegate;

    public AdsEventListener(AdsAppDelegate appDelegate) {
        delegate = appDelegate;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdError(String error) {
    }

    @Override
    public final void onAdShowed(AdFormat format, String unitId, String errorCode) {
    }

    @Override
    public final void onAdLoaded2(AdFormat format, String unitId, String errorCode) {
        // Other formats, such as banners, skip this branch.
        if (format == AdFormat.Interstitial || format == AdFormat.Rewarded) {
            delegate.getClass();
        }
    }

    @Override
    public final void onAdClosed(AdFormat format, String unitId, String errorCode) {
        if (format == AdFormat.Interstitial || format == AdFormat.Rewarded) {
            SystemClock.elapsedRealtime();
            delegate.getClass();
        }
    }

    @Override
    public final void onActivityShown(Activity activity) {
    }

    @Override
    public final void onAdClicked(AdFormat format, String unitId, String errorCode) {
    }

    @Override
    public final void onAdImpression(AdRevenueInfo revenueInfo) {
    }
}
