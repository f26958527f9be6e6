// Stands in for the BidMachine SDK class NetworkRegistry.
package io.bidmachine;

public class NetworkRegistry {
    public static void b(NetworkRegistryCallback callback) {}
}
