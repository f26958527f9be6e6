// Stand-in for Google Mobile Ads' MediationAdCallback (events an adapter reports for a shown ad).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
