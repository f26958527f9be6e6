// Stand-in for the Moloco mediation adapter's rewarded loader: holds the load callback, the ad and its ad unit.
package ads.moloco;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

public class MolocoRewardedLoader implements AdLoad.Listener {
    public MediationAdLoadCallback callback;
    public RewardedInterstitialAd ad;
    public String adUnit;

    /**
     * Does nothing here; the Moloco adapter reports success to its load callback.
     */
    @Override
    public void onAdLoadSuccess(MolocoAd molocoAd) {
    }
}
