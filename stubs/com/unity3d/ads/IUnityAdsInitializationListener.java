// Stands in for the Unity Ads SDK class IUnityAdsInitializationListener.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    /**
     * The public Unity Ads listener also declares onInitializationFailed(error, message); this
     * stub has only the success callback.
     */
    void onInitializationComplete();
}
