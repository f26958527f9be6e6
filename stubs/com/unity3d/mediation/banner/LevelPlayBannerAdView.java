// Stands in for LevelPlay's banner view.
package com.unity3d.mediation.banner;

public class LevelPlayBannerAdView {
}
