// Stands in for the BidMachine SDK class BidMachine.
package io.bidmachine;

public class BidMachine {
    public static Object h(Boolean flag) { return null; }
}
