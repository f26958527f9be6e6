// Stand-in for Google Mobile Ads' OnPaidEventListener (the blank ads never pay).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
