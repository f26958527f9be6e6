// Stands in for the Unity Ads SDK class InterstitialAd.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
