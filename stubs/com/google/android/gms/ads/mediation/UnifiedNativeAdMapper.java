// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
