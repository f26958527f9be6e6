// Stands in for the BidMachine SDK class NetworkRegistry (its network-initialized callback).
package io.bidmachine;

public class NetworkRegistry {
    public static class b_2 {
        public static Object a(NetworkAdapter adapter) { return null; }
    }

    public interface c_2 { void onExecuted(); }

    public static void b(NetworkRegistryCallback callback) {}
}
