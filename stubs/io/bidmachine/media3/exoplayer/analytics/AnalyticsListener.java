// Stands in for BidMachine's repackaged media3 class AnalyticsListener.
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsListener {
    public final class EventTime {}
}
