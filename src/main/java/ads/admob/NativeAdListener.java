/*
 * Receives AdMob ad events for an AdmobNativeAdProvider. Click, close and impression events go to
 * the provider's registered listeners, tagged with the native format, placement and scene. A load
 * failure clears the provider's ad and its loading marker, then schedules a retry through a
 * SwitchCallback whose onRetry calls owner.loadAd.
 */
package ads.admob;

import android.text.TextUtils;

import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.LoadAdError;

import ads.model.AdFormat;

import java.util.ArrayList;

public final class NativeAdListener extends AdmobNativeAdProvider.BaseAdListener {

    public final AdmobNativeAdProvider owner;

    public NativeAdListener(AdmobNativeAdProvider owner) {
        super();
        this.owner = owner;
        // placement and scene start as null, so the click, close and impression events are ignored
        // until the inherited fields are assigned.
        this.placement = null;
        this.scene = null;
    }

    @Override
    public void onAdClicked() {
        AdmobNativeAdProvider.LOG.debug("==> onAdClicked");
        // An empty or null placement means this ad is not attributed to any screen, so no listener
        // is called.
        if (TextUtils.isEmpty(placement)) {
            return;
        }

        ArrayList<AdsManager.AdsListener> listeners = owner.callbacks.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onAdClicked(AdFormat.Native, placement, scene);
            }
        }
    }

    @Override
    public void onAdClosed() {
        AdmobNativeAdProvider.LOG.debug("==> onAdClosed");
        if (TextUtils.isEmpty(placement)) {
            return;
        }

        ArrayList<AdsManager.AdsListener> listeners = owner.callbacks.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onAdClosed(AdFormat.Native, placement, scene);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdmobNativeAdProvider.LOG.error(null, "==> onAdFailedToLoad, errorCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage());
        // Clearing the ad and loadingStartedAt leaves the provider in the same state as before a
        // load started.
        owner.nativeAd = null;
        owner.loadingStartedAt = 0L;

        // SwitchCallback.onRetry ignores kind, so the 0 passed here only satisfies the
        // constructor.
        owner.retryTimer.scheduleRetry(new SwitchCallback(this, 0));
    }

    @Override
    public void onAdImpression() {
        AdmobNativeAdProvider.LOG.debug("==> onAdImpression");
        if (TextUtils.isEmpty(placement)) {
            return;
        }

        ArrayList<AdsManager.AdsListener> listeners = owner.callbacks.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                // An AdMob impression is reported to listeners as onAdShowed.
                listeners.get(i).onAdShowed(AdFormat.Native, placement, scene);
            }
        }
    }
}
