// Stands in for the AppLovin SDK class MaxAd.
package com.applovin.mediation;

public interface MaxAd {
    default String getAdUnitId() {
        return null;
    }

    default MaxAdFormat getFormat() {
        return null;
    }

    default String getNetworkName() {
        return null;
    }

    default String getNetworkPlacement() {
        return null;
    }

    default double getRevenue() {
        return 0.0d;
    }

    default String getRevenuePrecision() {
        return "undefined";
    }
}
