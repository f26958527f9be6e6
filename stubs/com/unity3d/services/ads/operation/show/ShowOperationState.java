// Stands in for the Unity Ads SDK class ShowOperationState.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState state) {}
    public static void b(ShowOperationState state, String message) {}
    public static void c(ShowOperationState state, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {}
}
