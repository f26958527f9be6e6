// Stands in for Firebase components' OptionalProvider: a deferred dependency that never arrives here, so handlers wait.
package app.runnables;

import app.deferred.DeferredValue;
import deferred.AnalyticsDeferredHost;
import java.util.ArrayList;
import java.util.List;

public class DeferredRegistry<T> implements DeferredValue<T> {
    public final List<AnalyticsDeferredHost.Listener> handlers = new ArrayList<>();

    public synchronized void register(AnalyticsDeferredHost.Listener handler) {
        handlers.add(handler);
    }
}
