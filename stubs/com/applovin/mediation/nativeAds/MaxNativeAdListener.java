// Stands in for the AppLovin SDK class MaxNativeAdListener.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAdListener {
}
