// Stands in for a BidMachine SDK internal class.
package io.bidmachine.displays;

public class c_2 {
    public static class a_2 { public static Object b(a_2 owner) { return null; }
        public static Object c(a_2 owner, io.bidmachine.utils.BMError error) { return null; } }
}
