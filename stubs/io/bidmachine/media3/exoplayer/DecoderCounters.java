// Stands in for BidMachine's repackaged media3 class DecoderCounters.
package io.bidmachine.media3.exoplayer;

public class DecoderCounters {
}
