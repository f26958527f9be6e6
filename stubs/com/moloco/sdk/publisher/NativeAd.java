// Stand-in for Moloco's NativeAd: a load always succeeds with a blank ad.
package com.moloco.sdk.publisher;

public class NativeAd {
    public String bidResponse;

    public void load(String bidResponse, AdLoad.Listener listener) {
        this.bidResponse = bidResponse;
        if (listener != null) {
            // Reports success at once, before load returns; Moloco's NativeAd can instead report a
            // failed load.
            listener.onAdLoadSuccess(new MolocoAd());
        }
    }

    public void handleGeneralAdClick() {
    }
}
