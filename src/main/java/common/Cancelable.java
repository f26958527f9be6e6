package common;

/**
 * Work that can be cancelled; ObjectTaskRunnable's last branch cancels it.
 */
public interface Cancelable {
    /**
     * Ends the work early; the caller gets no result or error back.
     */
    void cancel();
}
