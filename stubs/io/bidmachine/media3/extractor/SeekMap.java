// Stands in for BidMachine's bundled media3 SeekMap.
package io.bidmachine.media3.extractor;

public interface SeekMap {
}
