// Stand-in for Google datatransport's EventInternal (an event to send).
package runtime;

public class EventData extends EventInfo {
}
