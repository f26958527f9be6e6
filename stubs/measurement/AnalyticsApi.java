// Stands in for Firebase's AnalyticsConnector (events logged here go nowhere).
package measurement;

public interface AnalyticsApi {
    void logEvent(String origin, String name, android.os.Bundle params);
    registrations.ListenerRegistration registerListener(String origin, app.analytics.AnalyticsEventListener listener);
}
