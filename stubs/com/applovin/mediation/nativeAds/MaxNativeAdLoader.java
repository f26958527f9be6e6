// Stands in for the AppLovin SDK class MaxNativeAdLoader: a load succeeds with a blank ad and no view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.BlankMaxAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setLocalExtraParameter(String key, Object value) {
    }

    public void loadAd() {
        if (listener != null) {
            // Calls back at once with no view; the SDK loads asynchronously.
            listener.onNativeAdLoaded(null, new BlankMaxAd(adUnitId, MaxAdFormat.NATIVE));
        }
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return view != null && ad != null;
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
