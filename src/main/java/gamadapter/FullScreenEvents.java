package gamadapter;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationAdCallback;

/**
 * Reports a full-screen Ad Manager ad's showing, impression and dismissal to GMA mediation.
 */
public final class FullScreenEvents extends FullScreenContentCallback {
    public final MediationAdCallback callback;

    public FullScreenEvents(MediationAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Forwarded with no null check, so the constructor must be given a callback.
        callback.onAdOpened();
    }

    @Override
    public void onAdImpression() {
        callback.reportAdImpression();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();
    }
}
