// Stands in for AppLovin's Google mediation adapter: its paid-event handler for app-open ads has no MAX backend here.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class GoogleMediationAdapter {
    public static void g(GoogleMediationAdapter adapter, MaxAdapterResponseParameters parameters, String networkName,
            AppOpenAd appOpenAd, AdValue adValue) {
    }

    public static void c(GoogleMediationAdapter adapter, String networkName, Object rewardItem) {
    }
}
