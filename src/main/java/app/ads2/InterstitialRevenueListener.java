/*
 * Forwards each MAX interstitial revenue event to the shared IlrdReporter. Each event is tagged
 * with the scene and impression id fixed at construction, so revenue lines up with the show events
 * of the same impression.
 */
package app.ads2;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.model.AdFormat;

public final class InterstitialRevenueListener implements MaxAdRevenueListener {
    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        final MaxInterstitialAdProvider manager = this.manager;
        // Throws NullPointerException before reporting if the manager is null.
        manager.getClass();
        IlrdReporter.getInstance().reportMaxIlrd(activity, AdFormat.Interstitial, ad, scene, impressionId, manager.listeners);
    }

    public final MaxInterstitialAdProvider manager;
    public final FragmentActivity activity;
    public final String scene;
    public final String impressionId;

    public InterstitialRevenueListener(final MaxInterstitialAdProvider manager, final FragmentActivity activity, final String scene, final String impressionId) {
        this.manager = manager;
        this.activity = activity;
        this.scene = scene;
        this.impressionId = impressionId;
    }
}
