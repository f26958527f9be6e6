// Stands in for the AppLovin SDK class MaxNativeAdView: the binder's layout inflated into a plain frame.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public static void c(MaxNativeAdView view) {}
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
    // The SDK's click hand-off from an ad view to its native ad: no ad network here, so nothing to report.
    public static void b(MaxNativeAd ad, android.view.View view) {}
}
