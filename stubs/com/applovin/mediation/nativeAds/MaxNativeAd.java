// Stands in for the AppLovin SDK class MaxNativeAd: a loaded native ad, with no assets here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
