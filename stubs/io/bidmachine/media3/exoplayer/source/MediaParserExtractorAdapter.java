// Stands in for BidMachine's repackaged media3 MediaParserExtractorAdapter: its factory method.
package io.bidmachine.media3.exoplayer.source;

public final class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {
    public final io.bidmachine.media3.exoplayer.analytics.PlayerId playerId;

    public MediaParserExtractorAdapter(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        this.playerId = playerId;
    }

    public static ProgressiveMediaExtractor a(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }
}
