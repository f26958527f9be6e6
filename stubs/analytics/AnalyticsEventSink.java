// Stands in for Firebase Crashlytics' AnalyticsEventLogger: takes one analytics event's parameters.
package analytics;

public interface AnalyticsEventSink {
    void logEvent(android.os.Bundle params);
}
