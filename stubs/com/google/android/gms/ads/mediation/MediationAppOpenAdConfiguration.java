// Stand-in for Google Mobile Ads' MediationAppOpenAdConfiguration.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
