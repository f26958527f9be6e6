// Stands in for Firebase components' OptionalProvider: no analytics backend runs here, so its value never arrives and registered listeners wait.
package app.runnables;

import java.util.ArrayList;

import deferred.AnalyticsDeferredHost;
import deferred.DeferredValue;

public class DeferredRegistry<T> implements DeferredValue<T> {
    private final ArrayList<AnalyticsDeferredHost.Listener> listeners = new ArrayList<>();

    public synchronized void register(AnalyticsDeferredHost.Listener listener) {
        listeners.add(listener);
    }
}
