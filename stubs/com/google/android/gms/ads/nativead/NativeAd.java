// Stand-in for Google Mobile Ads' NativeAd (a blank ad: no assets).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract android.net.Uri getUri();

        public abstract double getScale();
    }

    public Image getIcon() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public java.util.List<Image> getImages() {
        return new java.util.ArrayList<>();
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    /**
     * The listener is dropped, so no paid event ever fires.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void destroy() {
    }

    private final com.google.android.gms.ads.MediaContent mediaContent = new com.google.android.gms.ads.MediaContent() {
        private final com.google.android.gms.ads.VideoController videoController = new com.google.android.gms.ads.VideoController();

        @Override
        public com.google.android.gms.ads.VideoController getVideoController() {
            return videoController;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }
    };

    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return mediaContent;
    }
}
