// Stands in for the BidMachine GAM adapter internal (R8-renamed h).
package io.bidmachine.ads.networks.gam;

public class h_2 {
    public static Object a(io.bidmachine.NetworkAdUnit adUnit) { return null; }
}
