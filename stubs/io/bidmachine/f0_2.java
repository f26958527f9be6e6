// Stands in for a BidMachine SDK internal class (R8-renamed f0).
package io.bidmachine;

public class f0_2 {
    public static Object b(String value) { return null; }
    public static Object a(String value) { return null; }
}
