package ads.mediation;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedList;

import app.analytics2.Logger2;

/**
 * Singleton giving access to a shared queue of pending ads.
 */
public final class PendingAdQueue {
    public static volatile PendingAdQueue instance;

    /**
     * The queue is static, so all callers share it regardless of the singleton instance.
     */
    public static final LinkedList pendingAds;

    static {
        // Reads the logger's tag; the value is unused.
        String tag = Logger2.tag;
        pendingAds = new LinkedList<>();
    }

    @NonNull
    public static PendingAdQueue getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (PendingAdQueue.class) {
                if (instance == null) {
                    instance = new PendingAdQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a copy of all pending ads.
     *
     * @return A list of all pending ads.
     */
    @NonNull
    public synchronized ArrayList copyPendingAds() {
        // The copy lets callers iterate without holding the lock; later changes to the queue do
        // not affect the returned list.
        return new ArrayList<>(pendingAds);
    }
}
