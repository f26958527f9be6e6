// Stands in for Google Mobile Ads' Ad Manager interstitial.
package com.google.android.gms.ads.admanager;

public class AdManagerInterstitialAd {
}
