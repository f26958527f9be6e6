// Stands in for the BidMachine SDK class InternalAd.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public static Object d(InternalAd ad, io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice price) { return null; }
    public static void a(InternalAd ad) {}
    public static Object c(InternalAd ad) { return null; }
    public static Object h(InternalAd ad) { return null; }
    public static Object f(InternalAd ad) { return null; }
}
