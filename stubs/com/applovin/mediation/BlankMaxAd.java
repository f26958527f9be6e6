// Stand-in for the ad object the AppLovin SDK hands its listeners: a blank ad of one unit and format.
package com.applovin.mediation;

public final class BlankMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public BlankMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }
}
