// Stands in for LevelPlay's reward.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
