// Stands in for the BidMachine SDK's Media3 copy class ExoPlayer.
package io.bidmachine.media3.exoplayer;

public class ExoPlayer {
    public static final class Builder { public static Object c(io.bidmachine.media3.exoplayer.analytics.AnalyticsCollector collector, io.bidmachine.media3.common.util.Clock clock) { return collector; }
        public static Object p(io.bidmachine.media3.exoplayer.analytics.AnalyticsCollector collector, io.bidmachine.media3.common.util.Clock clock) { return collector; } }
}
