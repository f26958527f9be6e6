// Stand-in for Moloco's RewardedInterstitialAd: loading reports success with a blank ad.
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAd {
    void load(String bidResponse, AdLoad.Listener listener);
}
