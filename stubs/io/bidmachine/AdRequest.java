// Stands in for the BidMachine SDK class AdRequest.
package io.bidmachine;

public class AdRequest {
    public static Object e() { return null; }

    public static Object f(e_2 owner) { return null; }

    public static Object g(AdRequest request, io.bidmachine.utils.lazy.LazyValue value) { return null; }
}
