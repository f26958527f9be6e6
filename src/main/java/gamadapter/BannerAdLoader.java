package gamadapter;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/**
 * One Ad Manager banner request of the custom event; GMA shows the loaded AdView as the banner.
 */
public final class BannerAdLoader implements MediationBannerAd {
    public final MediationBannerAdConfiguration adConfiguration;
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback;
    /**
     * Null until the banner is assigned; until then getView returns null.
     */
    public AdView adView;
    /**
     * Set by BannerAdListener when the load succeeds, and null before that.
     */
    public MediationBannerAdCallback bannerAdCallback;

    public BannerAdLoader(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
    }

    @Override
    public View getView() {
        return adView;
    }
}
