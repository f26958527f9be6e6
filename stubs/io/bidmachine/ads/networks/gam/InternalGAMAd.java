// Stands in for the BidMachine SDK class InternalGAMAd.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
    public static Object a(InternalGAMAd ad) { return null; }
    public static Object c(InternalGAMAd ad) { return null; }
    public static Object g(InternalGAMAd ad) { return null; }
}
