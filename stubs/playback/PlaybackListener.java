// Stands in for BidMachine's repackaged media3 AnalyticsListener as merged lambdas name it (origin named only by the code).
package playback;

public interface PlaybackListener {
    public final class EventTime {}
}
