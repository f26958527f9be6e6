// Stands in for the BidMachine SDK's Media3 copy interface AnalyticsCollector.
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsCollector {
}
