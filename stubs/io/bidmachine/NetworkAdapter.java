// Stands in for the BidMachine SDK class NetworkAdapter.
package io.bidmachine;

public class NetworkAdapter {
}
