// Stand-in for LevelPlay's LevelPlayInterstitialAdListener.
package com.unity3d.mediation.interstitial;

public interface LevelPlayInterstitialAdListener {
}
