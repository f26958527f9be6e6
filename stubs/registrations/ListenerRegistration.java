// Stands in for Firebase Analytics' AnalyticsConnectorHandle.
package registrations;

public interface ListenerRegistration {
}
