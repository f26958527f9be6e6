// Stands in for the BidMachine SDK class NetworkRegistryCallback.
package io.bidmachine;

public class NetworkRegistryCallback {
}
