// Stands in for the AppLovin SDK interface AppLovinNativeAdLoadListener.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdLoadListener {
}
