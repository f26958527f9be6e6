// Stands in for a BidMachine VAST adapter internal class.
package io.bidmachine.ads.networks.vast;

public class c_2 {
    public static void a(io.bidmachine.iab.utils.IabClickCallback callback, Boolean value) {}
}
