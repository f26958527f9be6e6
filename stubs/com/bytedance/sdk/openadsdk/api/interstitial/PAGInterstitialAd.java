// Stands in for the Pangle SDK interstitial ad: a load succeeds with a blank ad; show reports shown, then closed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGInterstitialAd {
    public interface LoadListener {
        void onAdLoaded(PAGInterstitialAd ad);

        void onError(int code, String message);
    }

    public interface InteractionListener {
        void onAdShowed();

        void onAdDismissed();
    }

    private InteractionListener interactionListener;

    public static void loadAd(String adUnitId, PAGRequest request, LoadListener listener) {
        // Always succeeds at once; Pangle loads asynchronously, may call onError.
        listener.onAdLoaded(new PAGInterstitialAd());
    }

    public void setAdInteractionListener(InteractionListener listener) {
        interactionListener = listener;
    }

    public void show(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdShowed();
            interactionListener.onAdDismissed();
        }
    }
}
