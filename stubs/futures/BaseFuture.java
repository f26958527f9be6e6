// Stands in for androidx.work's AbstractFuture (origin named only by the code): a future whose cancelled value is a Cancellation.
package futures;

public class BaseFuture {
    public volatile Object value;
    /**
     * Always returns false and leaves value unchanged; androidx.work's future stores a
     * Cancellation and returns true while unfinished.
     */
    public boolean cancel(boolean mayInterruptIfRunning) { return false; }
    public static final class Cancellation {}
}
