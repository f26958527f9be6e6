// Stand-in for Google Mobile Ads' NativeAd (a blank ad: no assets).
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
