// Stands in for the BidMachine SDK enum AdsType.
package io.bidmachine;

public enum AdsType {
    Banner, Interstitial, Rewarded, Native
}
