// Stands in for the BidMachine SDK entry class.
package io.bidmachine;

public class BidMachine {
    public static Object d(boolean flag) { return null; }

    public static Object g(String value) { return null; }

    public static Object h(Boolean flag) { return null; }
    public static Object a(String value) { return null; }
}
