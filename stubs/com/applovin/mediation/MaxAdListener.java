// Stands in for the AppLovin SDK class MaxAdListener.
package com.applovin.mediation;

public interface MaxAdListener {
    default void onAdLoaded(MaxAd ad) {
    }

    default void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    default void onAdDisplayed(MaxAd ad) {
    }

    default void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    default void onAdHidden(MaxAd ad) {
    }

    default void onAdClicked(MaxAd ad) {
    }
}
