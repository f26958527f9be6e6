// Stand-in for Google datatransport's EventInternal (an event to send).
package runtime;

public class EventData extends EventInfo {
    public final java.util.Map<String, String> metadata = new java.util.HashMap<>();

    public Builder toBuilder() {
        // Only metadata is copied here; datatransport's toBuilder also carries name, payload and
        // times.
        Builder builder = new Builder();
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static class Builder {
        final java.util.Map<String, String> metadata = new java.util.HashMap<>();

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventData build() {
            EventData event = new EventData();
            event.metadata.putAll(metadata);
            return event;
        }
    }
}
