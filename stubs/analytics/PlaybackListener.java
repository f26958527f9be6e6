// Stands in for BidMachine's repackaged media3 AnalyticsListener under the name merged lambdas use.
package analytics;

public interface PlaybackListener {
    final class EventInfo {
    }
}
