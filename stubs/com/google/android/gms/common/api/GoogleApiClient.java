// Stands in for Google Play services class GoogleApiClient.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener { void onConnectionFailed(com.google.android.gms.common.ConnectionResult result); }
}
