// Stands in for Firebase components' Provider: hands out the dependency once it is available.
package deferred;

public interface AnalyticsProvider {
    Object get();
}
