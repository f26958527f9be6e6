// Stands in for Firebase components' LazySet: providers wait in pending until resolved is set.
package app.runnables;

import app.refs.ListenerRef;

import java.util.Set;

public class ListenerQueue {
    public final Set<ListenerRef> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public volatile Set<Object> resolved;
}
