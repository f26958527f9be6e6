package app.eventbus;

/**
 * Queue of PendingPost items
 */
public final class PendingPostQueue {

    // queue header
    public PendingPost head;
    // queue tail
    public PendingPost tail;

    /**
     * Head and tail are both null or both set. A head without a tail throws.
     */
    public synchronized void enqueue(PendingPost pendingPost) {
        if (tail != null) {
            // link the new post after the tail
            tail.next = pendingPost;
            // the new post becomes the tail
            tail = pendingPost;
        } else if (head == null) {
            head = tail = pendingPost;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        // Wakes any thread waiting in pollWithTimeout.
        notifyAll();
    }

    /**
     * Get the head post, thread-safe
     */
    public synchronized PendingPost poll() {
        PendingPost pendingPost = head;
        if (head != null) {
            head = head.next;
            // Removing the last post also clears tail, keeping both ends null together.
            if (head == null) {
                tail = null;
            }
        }
        return pendingPost;
    }

    /**
     * thread-safe, waits up to one second while the queue is empty
     */
    public synchronized PendingPost pollWithTimeout() throws InterruptedException {
        // Waits once, up to 1000 ms. A wake-up or timeout both fall through to poll, which may
        // still return null.
        if (head == null) {
            wait(1000);
        }
        return poll();
    }

}
