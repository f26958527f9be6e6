// Stands in for the queued-event type of the unidentified logging library that app/logging copies.
package app.logging;

public interface LogEvent {
}
