// Stands in for the BidMachine SDK class GAMLoader.
package io.bidmachine.ads.networks.gam;

public class GAMLoader {
    public static Object e(io.bidmachine.NetworkAdUnit unit, InternalGAMAd ad) { return null; }
    public static int b(GAMUnitData first, GAMUnitData second) { return 0; }
    public static Object a(io.bidmachine.NetworkAdUnit unit) { return null; }
    public static class b_2 { public static void a(b_2 loader, io.bidmachine.AdsFormat format, c_2 listener) {} }
    public static class c_2 {}
    public static Object c(InternalGAMAd ad) { return null; }
}
