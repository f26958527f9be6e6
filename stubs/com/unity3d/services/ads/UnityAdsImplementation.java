// Stands in for the Unity Ads SDK class UnityAdsImplementation.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void b(com.unity3d.ads.IUnityAdsTokenListener listener) {}
}
