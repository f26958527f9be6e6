// Stands in for the AppLovin SDK class MaxAd.
package com.applovin.mediation;

public interface MaxAd {
}
