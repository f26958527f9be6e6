// Stands in for Firebase Crashlytics' AnalyticsEventLogger.
package app.connector;

public interface AnalyticsConnector {
}
