// Stands in for the BidMachine SDK's Media3 copy class FlagSet.
package io.bidmachine.media3.common;

public class FlagSet {
}
