// Stands in for the BidMachine SDK internal.
package io.bidmachine.ads.networks.gam_dynamic;

public class b_2 {
    public static int e(InternalAd first, InternalAd second) { return 0; }

    public static Object b(InternalAd ad) { return null; }
}
