// Stands in for BidMachine's repackaged media3 class DecoderReuseEvaluation.
package io.bidmachine.media3.exoplayer;

public class DecoderReuseEvaluation {
}
