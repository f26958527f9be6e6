// Stands in for BidMachine's repackaged media3 AnalyticsListener as merged lambdas name it (origin named only by the code).
package analytics;

public interface AnalyticsCallback {
    public final class EventTiming {}
}
