// Stands in for the BidMachine SDK enum TrackEventType.
package io.bidmachine;

public enum TrackEventType {
}
