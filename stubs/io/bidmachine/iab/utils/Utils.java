// Stands in for the BidMachine SDK class Utils.
package io.bidmachine.iab.utils;

public class Utils {
    public static void b(String url) {}
}
