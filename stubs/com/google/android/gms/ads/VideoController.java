// Stands in for the Google Mobile Ads class VideoController: a blank ad has no video, so no callback fires.
package com.google.android.gms.ads;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
        public void onVideoMute(boolean muted) {}
        public void onVideoPause() {}
        public void onVideoPlay() {}
        public void onVideoStart() {}
    }
}
