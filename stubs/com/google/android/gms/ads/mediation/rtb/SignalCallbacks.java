// Stands in for the GMA SDK's SignalCallbacks: a bidding signal's result.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(String error);
}
