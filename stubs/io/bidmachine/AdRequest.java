// Stands in for the BidMachine SDK class AdRequest.
package io.bidmachine;

public class AdRequest {
    public static Object e() { return null; }
}
