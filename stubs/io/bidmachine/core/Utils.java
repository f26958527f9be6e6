// Stands in for the BidMachine SDK class Utils.
package io.bidmachine.core;

public class Utils {
    public static Object b() {
        return null;
    }
    public static void a(String value) {}
}
