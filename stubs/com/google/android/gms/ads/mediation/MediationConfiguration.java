// Stand-in for Google Mobile Ads' MediationConfiguration.
package com.google.android.gms.ads.mediation;

public class MediationConfiguration {
}
