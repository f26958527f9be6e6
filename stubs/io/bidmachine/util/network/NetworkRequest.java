// Stands in for the BidMachine SDK class NetworkRequest.
package io.bidmachine.util.network;

public class NetworkRequest {
    public static void a(NetworkRequest request) {}
}
