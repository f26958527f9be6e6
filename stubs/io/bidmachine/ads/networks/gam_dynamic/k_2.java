// Stands in for the BidMachine GAM adapter internal.
package io.bidmachine.ads.networks.gam_dynamic;

public class k_2 {
    public static Object a(io.bidmachine.NetworkAdUnit unit) { return null; }
}
