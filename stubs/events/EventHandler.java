// Stands in for a listener-set event type (R8-renamed Media3 internals, as events.EventHandler).
package events;

public interface EventHandler {
    void invoke(Object event);
    default void handle(Event event) { invoke(event); }
}
