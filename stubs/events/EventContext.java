// Stands in for Google datatransport's TransportContext (a backend and priority that events are sent under).
package events;

public class EventContext {
}
