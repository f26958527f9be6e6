// Stand-in for LevelPlay's LevelPlayBannerAdViewListener.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}
