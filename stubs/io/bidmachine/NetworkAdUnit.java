// Stands in for the BidMachine SDK class NetworkAdUnit.
package io.bidmachine;

public class NetworkAdUnit {
}
