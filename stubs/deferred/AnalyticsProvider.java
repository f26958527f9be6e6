// Stands in for Firebase's Provider of the analytics connector.
package deferred;

public interface AnalyticsProvider {
    Object get();
}
