// Stands in for the BidMachine SDK internal.
package io.bidmachine.ads.networks.gam_dynamic;

public class t_2 {
    public static Object d(t_2 owner, String value) { return null; }

    public static Object c(t_2 owner) { return null; }
    public static Object b(t_2 owner) { return null; }
    public static Object g(t_2 owner) { return null; }
}
