// Stands in for Firebase Crashlytics' UnavailableAnalyticsEventLogger: used until analytics is available; logs nothing.
package app.store;

import app.connector.AnalyticsConnector;

public class NoopStore implements AnalyticsConnector {
}
