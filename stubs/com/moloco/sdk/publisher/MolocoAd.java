// Stand-in for Moloco's MolocoAd (loaded-ad info).
package com.moloco.sdk.publisher;

public class MolocoAd {
    private final String adUnitId;

    public MolocoAd() {
        this(null);
    }

    public MolocoAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The unit the ad was loaded for. */
    public String getAdUnitId() {
        return adUnitId;
    }
}
