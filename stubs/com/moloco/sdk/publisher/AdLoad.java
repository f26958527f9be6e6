// Stand-in for Moloco's AdLoad listener holder.
package com.moloco.sdk.publisher;

public interface AdLoad {
    interface Listener {
        void onAdLoadSuccess(MolocoAd ad);
    }
}
