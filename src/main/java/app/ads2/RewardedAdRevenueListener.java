/*
 * Reports each paid-revenue event of a rewarded ad to IlrdReporter. It uses the held activity as
 * context, the provider's AdsManager, a fixed scene of "R_Test" and the impression id given at
 * construction.
 */
package app.ads2;

import com.velvotra.director.AdsDebugActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.model.AdFormat;

public final class RewardedAdRevenueListener implements MaxAdRevenueListener {

    public final RewardedAdProvider provider;
    public final AdsDebugActivity activity;
    public final String impressionId;

    public RewardedAdRevenueListener(RewardedAdProvider provider, AdsDebugActivity activity, String impressionId) {
        this.provider = provider;
        this.activity = activity;
        this.impressionId = impressionId;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        IlrdReporter.getInstance().reportMaxIlrd(activity, AdFormat.Rewarded, ad, "R_Test", impressionId, provider.adsManager);
    }

}
