// Stands in for the BidMachine SDK class NastParams.
package io.bidmachine.ads.networks.nast;

public class NastParams {
    public static Object b(Object value) { return null; }
}
