// Stands in for BidMachine's repackaged media3 interface MediaPeriod.
package io.bidmachine.media3.exoplayer.source;

public interface MediaPeriod {
}
