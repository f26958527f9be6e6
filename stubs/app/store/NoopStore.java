// Stands in for Firebase Crashlytics' UnavailableAnalyticsEventLogger.
package app.store;

import app.connector.AnalyticsConnector;

public class NoopStore implements AnalyticsConnector {
}
