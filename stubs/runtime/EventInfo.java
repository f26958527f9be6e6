// Stands in for Google datatransport's EventInternal as the event store persists it.
package runtime;

public class EventInfo {
}
