// Stands in for Firebase's Deferred.DeferredHandler as Crashlytics' analytics proxy uses it.
package deferred;

public interface AnalyticsDeferredHost {
    interface Listener {
        void onAnalyticsAvailable(AnalyticsProvider provider);
    }
}
