// Stands in for the BidMachine SDK class InternalAd.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public static void a(InternalAd ad) {}
}
