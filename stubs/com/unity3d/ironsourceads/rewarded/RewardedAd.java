// Stands in for ironSource (LevelPlay) SDK's RewardedAd.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAd {
}
