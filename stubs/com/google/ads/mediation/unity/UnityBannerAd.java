// Stand-in for the GMA Unity Ads adapter's banner ad.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public class UnityBannerAd implements MediationBannerAdapter {
}
