/*
 * Relays banner ad lifecycle events to a MediationBannerListener. dispatchEvent turns the event's
 * ordinal into one listener callback and passes the stored UnityBannerAd as the ad argument. Both
 * fields are final and set only in the constructor, so each forwarder serves one fixed listener
 * and ad pair.
 */
package app.ads.mediation;

import com.google.ads.mediation.unity.UnityBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class UnityBannerForwarder {
    public final MediationBannerListener listener;
    public final UnityBannerAd bannerAd;

    public UnityBannerForwarder(MediationBannerListener listener, UnityBannerAd bannerAd) {
        this.listener = listener;
        this.bannerAd = bannerAd;
    }

    /**
     * Ordinals 0 to 4 map in order to loaded, opened, clicked, closed and left-application. Any
     * other ordinal, or a null listener, makes the call do nothing.
     */
    public final void dispatchEvent(com.google.ads.mediation.unity.a_2.b_2 event) {
        // The field is read once into a local, so the null check and the callback use the same
        // reference.
        MediationBannerListener listener = this.listener;
        if (listener != null) {
            int ordinal = event.ordinal();
            UnityBannerAd bannerAd = this.bannerAd;
            if (ordinal == 0) {
                listener.onAdLoaded(bannerAd);
                return;
            }
            if (ordinal == 1) {
                listener.onAdOpened(bannerAd);
                return;
            }
            if (ordinal == 2) {
                listener.onAdClicked(bannerAd);
                return;
            }
            if (ordinal == 3) {
                listener.onAdClosed(bannerAd);
                return;
            }
            if (ordinal == 4) {
                listener.onAdLeftApplication(bannerAd);
                return;
            }
        }
    }
}
