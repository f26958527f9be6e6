// Stands in for the BidMachine SDK class BrokenCreativeEvent.
package io.bidmachine.rendering.model;

public class BrokenCreativeEvent {
}
