/*
 * Relays interstitial ad lifecycle events to a MediationInterstitialListener. dispatchEvent turns
 * the event's ordinal into one listener callback and passes the stored UnityAdapter as the ad
 * argument. Both fields are final and set only in the constructor, so each forwarder keeps one
 * fixed listener and adapter pair.
 */
package app.ads.mediation;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class UnityInterstitialForwarder {
    public final MediationInterstitialListener listener;
    public final UnityAdapter adapter;

    public UnityInterstitialForwarder(MediationInterstitialListener listener, UnityAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * Ordinals 0 to 4 map in order to loaded, opened, clicked, closed and left-application. Any
     * other ordinal, or a null listener, is ignored.
     */
    public final void dispatchEvent(com.google.ads.mediation.unity.a_2.b_2 event) {
        MediationInterstitialListener listener = this.listener;
        if (listener != null) {
            int ordinal = event.ordinal();
            // The adapter is the value every callback receives as its source.
            UnityAdapter adapter = this.adapter;
            if (ordinal == 0) {
                listener.onAdLoaded(adapter);
                return;
            }
            if (ordinal == 1) {
                listener.onAdOpened(adapter);
                return;
            }
            if (ordinal == 2) {
                listener.onAdClicked(adapter);
                return;
            }
            if (ordinal == 3) {
                listener.onAdClosed(adapter);
                return;
            }
            if (ordinal == 4) {
                listener.onAdLeftApplication(adapter);
                return;
            }
        }
    }
}
