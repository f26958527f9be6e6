// Stands in for BidMachine's repackaged media3 ProgressiveMediaExtractor and its factory.
package io.bidmachine.media3.exoplayer.source;

public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId);
    }
}
