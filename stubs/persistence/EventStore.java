// Stand-in for Google datatransport's EventStore (events are never stored or sent here).
package persistence;

public interface EventStore {
    void persist(runtime.LocalizedParams request, runtime.EventInfo event);

    Config getConfig();

    java.util.List<SimpleStoredEvent> loadEvents(android.database.sqlite.SQLiteDatabase db, runtime.LocalizedParams destination, int maxSize);

    interface Config {
        int loadBatchSize();
    }

    interface DatabaseFunction {
        Object apply(Object db);
    }

    final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** Nothing is stored here, so no count of dropped events is kept. */
    default void recordDropped(long count, events.DroppedLog.PayloadStatus status, String logSource) {
    }

    /** Nothing is stored here, so no batch is pending. */
    default Iterable<SimpleStoredEvent> loadBatch(runtime.LocalizedParams destination) {
        return java.util.Collections.emptyList();
    }
}
