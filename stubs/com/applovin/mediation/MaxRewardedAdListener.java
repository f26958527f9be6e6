// Stands in for the AppLovin SDK class MaxRewardedAdListener.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    default void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
