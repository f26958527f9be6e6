/*
 * Forwards paid-ad revenue events for app-open ads to one of two handlers, chosen by the
 * constructor that built the listener. The app-open provider path reports through
 * AdRevenueReporter. The mediation adapter path hands the event to GoogleMediationAdapter. Owner
 * and extra are stored as Object and cast back in onPaidEvent according to mode.
 */
package ads.admob;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.model.AdFormat;

public final class AdmobPaidEventListener implements OnPaidEventListener {
    public final Object owner;
    /**
     * 0 from the app-open provider constructor and 1 from the adapter constructor; any value but 0
     * takes the adapter branch.
     */
    public final int mode;

    public final AppOpenAd appOpenAd;
    public final String networkName;
    public final Object extra;

    public AdmobPaidEventListener(final AdmobAppOpenAdProvider owner, final AppOpenAd appOpenAd, final String networkName, final String extra) {
        this.mode = 0;
        this.owner = owner;
        this.appOpenAd = appOpenAd;
        this.networkName = networkName;
        this.extra = extra;
    }

    @Override
    public final void onPaidEvent(final AdValue adValue) {
        switch (this.mode) {
            default: {
                final AppOpenAd appOpenAd = this.appOpenAd;
                GoogleMediationAdapter.g((GoogleMediationAdapter) this.owner, (MaxAdapterResponseParameters) this.extra, this.networkName, appOpenAd, adValue);
                return;
            }
            case 0: {
                final AdmobAppOpenAdProvider admobAppOpenAdProvider = (AdmobAppOpenAdProvider) this.owner;
                admobAppOpenAdProvider.getClass();
                // Reads the ad unit id and response info from the ad when the event arrives, and
                // passes them with the stored network name, the extra string and the provider's
                // listener holder.
                AdRevenueReporter.reportPaidEvent(admobAppOpenAdProvider.context, AdFormat.AppOpen, this.appOpenAd.getAdUnitId(), this.appOpenAd.getResponseInfo(), adValue, this.networkName, (String) this.extra, admobAppOpenAdProvider.adListenerHolder);
            }
        }
    }

    public AdmobPaidEventListener(final GoogleMediationAdapter owner, final MaxAdapterResponseParameters extra, final String networkName, final AppOpenAd appOpenAd) {
        this.mode = 1;
        this.owner = owner;
        this.extra = extra;
        this.networkName = networkName;
        this.appOpenAd = appOpenAd;
    }
}
