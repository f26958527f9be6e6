package ads.admob;

import android.text.TextUtils;

import com.velvotra.core.AdsManager;
import com.google.android.gms.ads.LoadAdError;

import ads.model.AdFormat;

import java.util.ArrayList;

/**
 * Forwards native ad events to the loader's listeners, tagged with the placement and scene set by
 * the presenter when showing.
 */
public final class NativeAdListener extends NativeAdLoader.BaseAdListener {

    public final NativeAdLoader owner;

    public NativeAdListener(NativeAdLoader owner) {
        super();
        this.owner = owner;
        // Placement starts null so events before showAd are not forwarded.
        this.placement = null;
        this.scene = null;
    }

    @Override
    public void onAdClicked() {
        NativeAdLoader.LOG.debug("==> onAdClicked");
        // An empty placement means the ad has not been shown through a presenter, so the click is
        // not reported.
        if (TextUtils.isEmpty(placement)) {
            return;
        }

        ArrayList<AdsManager.AdEventListener> listeners = owner.listenerHolder.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onClicked(AdFormat.Native, placement, scene);
            }
        }
    }

    @Override
    public void onAdClosed() {
        NativeAdLoader.LOG.debug("==> onAdClosed");
        if (TextUtils.isEmpty(placement)) {
            return;
        }

        ArrayList<AdsManager.AdEventListener> listeners = owner.listenerHolder.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onClosed(AdFormat.Native, placement, scene);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeAdLoader.LOG.error(null, "==> onAdFailedToLoad, errorCode: " + loadAdError.getCode() + ", msg: " + loadAdError.getMessage());
        // Clearing the ad and start time marks the loader idle before retrying.
        owner.nativeAd = null;
        owner.loadingStartTime = 0L;

        // Kind 0 makes the retry call owner.loadAd(); the helper decides the delay.
        owner.retryHelper.scheduleRetry(new SwitchCallback(this, 0));
    }

    @Override
    public void onAdImpression() {
        NativeAdLoader.LOG.debug("==> onAdImpression");
        if (TextUtils.isEmpty(placement)) {
            return;
        }

        ArrayList<AdsManager.AdEventListener> listeners = owner.listenerHolder.listeners;
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onImpression(AdFormat.Native, placement, scene);
            }
        }
    }
}
