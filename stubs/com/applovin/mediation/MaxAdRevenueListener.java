// Stands in for the AppLovin SDK class MaxAdRevenueListener (the blank ads never pay).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
