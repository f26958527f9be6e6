// Stands in for Google datatransport's Uploader: holds its event store; uploads nothing.
package upload;

public class Uploader {
    public final persistence.EventStore eventStore;

    public Uploader(persistence.EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
