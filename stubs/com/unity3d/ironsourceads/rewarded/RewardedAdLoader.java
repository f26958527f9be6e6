// Stands in for ironSource/LevelPlay's RewardedAdLoader: loads nothing.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAdLoader {
    public static void b(com.ironsource.fm task) {}
}
