// Stand-in for Google Mobile Ads' AdView: a plain empty view whose load always succeeds.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public void loadAd(AdRequest request) {
        // Succeeds at once; GMA loads asynchronously and may report failure.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
