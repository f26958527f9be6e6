// Stands in for a BidMachine SDK internal class.
package io.bidmachine;

public class e_2 {
    public static void c(e_2 owner) {}
}
