// Stands in for the BidMachine SDK internal class BidMachineAd.
package io.bidmachine;

public class BidMachineAd {
    public static class d {
        public static void d(d owner, io.bidmachine.utils.BMError error) {}
        public static void b(d owner, io.bidmachine.utils.BMError error) {}
        public static void a(d owner) {}
        public static void c(d owner, e_2 value) {}
    }
}
