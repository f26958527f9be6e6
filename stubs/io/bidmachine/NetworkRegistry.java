// Stands in for the BidMachine SDK class NetworkRegistry.
package io.bidmachine;

public class NetworkRegistry {
    public static class b_2 {
        public static Object a(NetworkAdapter adapter) { return null; }
    }
}
