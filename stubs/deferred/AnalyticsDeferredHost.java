// Stands in for Firebase components' Deferred.DeferredHandler holder: told when the deferred dependency arrives.
package deferred;

public interface AnalyticsDeferredHost {
    interface Listener {
        void onAnalyticsAvailable(AnalyticsProvider provider);
    }
}
