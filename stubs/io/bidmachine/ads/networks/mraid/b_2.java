// Stands in for a BidMachine SDK internal class.
package io.bidmachine.ads.networks.mraid;

public class b_2 {
    public static void c(io.bidmachine.iab.utils.IabClickCallback callback, Boolean clicked) {}
    public static void a(io.bidmachine.iab.utils.IabClickCallback callback, Boolean value) {}
}
