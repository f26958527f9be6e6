// Stands in for Moloco's Unity bridge show callback.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityShowCallback {
    void onAdShowFailed(String adUnitId, String message);

    default void onAdClicked(String adUnitId) {}
    default void onAdShowSuccess(String adUnitId) {}
}
