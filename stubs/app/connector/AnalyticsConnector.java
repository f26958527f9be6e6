// Stand-in for Firebase Crashlytics' AnalyticsEventLogger: where Crashlytics logs its own analytics events.
package app.connector;

public interface AnalyticsConnector {
}
