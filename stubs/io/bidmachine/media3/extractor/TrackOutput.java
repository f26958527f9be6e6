// Stands in for the BidMachine SDK's Media3 copy interface TrackOutput.
package io.bidmachine.media3.extractor;

public interface TrackOutput {
}
