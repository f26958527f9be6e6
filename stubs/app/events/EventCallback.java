// Stands in for a library event callback type (R8-renamed, as app.events.EventCallback) that the code only implements.
package app.events;

public interface EventCallback {
}
