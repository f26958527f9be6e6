// Stands in for the Pangle SDK app-open ad: a load succeeds with a blank ad; show reports shown, then closed.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGAppOpenAd {
    public interface LoadListener {
        void onAdLoaded(PAGAppOpenAd ad);

        void onError(int code, String message);
    }

    public interface InteractionListener {
        void onAdShowed();

        void onAdDismissed();
    }

    private InteractionListener interactionListener;

    public static void loadAd(String adUnitId, PAGRequest request, LoadListener listener) {
        listener.onAdLoaded(new PAGAppOpenAd());
    }

    public void setAdInteractionListener(InteractionListener listener) {
        interactionListener = listener;
    }

    public void show(Activity activity) {
        // Closes at once; Pangle dismisses when the user closes it.
        if (interactionListener != null) {
            interactionListener.onAdShowed();
            interactionListener.onAdDismissed();
        }
    }
}
