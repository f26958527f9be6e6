// Stands in for the BidMachine SDK class NetworkRegistry (its network-initialized callback).
package io.bidmachine;

public class NetworkRegistry {
    public interface c_2 { void onExecuted(); }
}
