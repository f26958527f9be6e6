// Stands in for the Unity Ads SDK class UnityAds.
package com.unity3d.ads;

public class UnityAds {
    /**
     * These enums hold only INTERNAL_ERROR here; the public Unity Ads enums have more values, such
     * as INVALID_ARGUMENT.
     */
    public enum UnityAdsShowError { INTERNAL_ERROR }
    public enum UnityAdsInitializationError { INTERNAL_ERROR }
}
