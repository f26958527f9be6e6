// Stands in for the BidMachine SDK entry class.
package io.bidmachine;

public class BidMachine {
    public static Object g(String value) { return null; }
}
