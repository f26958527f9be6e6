// Stands in for ironSource (LevelPlay) SDK's BannerAdView (a plain empty view).
package com.unity3d.ironsourceads.banner;

public class BannerAdView extends android.widget.FrameLayout {
    public BannerAdView(android.content.Context context) {
        super(context);
    }
}
