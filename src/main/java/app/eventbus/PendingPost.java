/*
 * Reusable holder of one event and its subscription, chained into a queue through next.
 * obtainPendingPost takes the last pooled instance under the pool's lock, or builds a new one when
 * the pool is empty.
 */
package app.eventbus;

import java.util.ArrayList;

/**
 * Pending posts as a linked list
 */
public final class PendingPost {

    // EventBus-cached, available pending posts
    public final static ArrayList<PendingPost> eventPool = new ArrayList<>();

    public Object event;
    public Subscription subscription;
    public PendingPost next;

    public static PendingPost obtainPendingPost(Subscription subscription, Object event) {
        synchronized (eventPool) {
            int size = eventPool.size();
            if (size > 0) {
                PendingPost pendingPost = eventPool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                // A reused post must drop its old link, or it would drag stale entries into the
                // next queue.
                pendingPost.next = null;
                return pendingPost;
            }
        }
        // pool is empty, create a new post
        PendingPost pendingPost = new PendingPost();
        pendingPost.event = event;
        pendingPost.subscription = subscription;
        return pendingPost;
    }
}
