// Stands in for the BidMachine SDK class BidMachine.
package io.bidmachine;

public class BidMachine {
    public static Object d(boolean flag) { return null; }
}
