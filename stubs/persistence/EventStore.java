// Stand-in for Google datatransport's EventStore (events are never stored or sent here).
package persistence;

public interface EventStore {
    void persist(runtime.LocalizedParams request, runtime.EventInfo event);
}
