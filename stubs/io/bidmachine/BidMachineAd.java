// Stands in for the BidMachine SDK internal class BidMachineAd.
package io.bidmachine;

public class BidMachineAd {
    public static class d {
        public static void c(d owner, e_2 value) {}
    }
}
