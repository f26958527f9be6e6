// Stands in for Firebase Analytics' AnalyticsConnector as Crashlytics asks for it.
package app.measurement;

public interface MeasurementApi {
}
