// Stands in for a BidMachine SDK internal class.
package io.bidmachine;

public class k_2 {
    public static Object c(e_2 owner) { return null; }
}
