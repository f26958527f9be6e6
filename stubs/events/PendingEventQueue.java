// Stands in for an analytics SDK's queue of events held until it is ready.
package events;

public class PendingEventQueue {
    public final java.util.List<Object> pending = new java.util.ArrayList<>();
    public final java.util.concurrent.atomic.AtomicBoolean ready = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.Map<String, Object> sent = new java.util.LinkedHashMap<>();

    public static final class PendingEvent {
        public final String key;
        public final Object value;

        public PendingEvent(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public void dispatch(String key, Object value) {
        sent.put(key, value);
    }
}
