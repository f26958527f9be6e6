// Stands in for Google datatransport's TransportBackend: prepares an event for sending.
package backends;

public interface Backend {
    runtime.EventData prepare(runtime.EventData event);
}
