// Stands in for Google datatransport's PersistedEvent: an event stored under an id for a destination.
package persistence;

public class SimpleStoredEvent {
    private final long id;
    private final runtime.LocalizedParams destination;
    private final runtime.EventData event;
    public SimpleStoredEvent(long id, runtime.LocalizedParams destination, runtime.EventData event) { this.id = id; this.destination = destination; this.event = event; }
    public long id() { return id; }
    public runtime.LocalizedParams destination() { return destination; }
    public runtime.EventData event() { return event; }
}
