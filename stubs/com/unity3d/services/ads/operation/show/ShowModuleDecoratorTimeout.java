// Stands in for the Unity Ads SDK class ShowModuleDecoratorTimeout.
package com.unity3d.services.ads.operation.show;

public class ShowModuleDecoratorTimeout {
    public static void a(ShowOperationState state, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {}
}
