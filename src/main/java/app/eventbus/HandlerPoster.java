package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * post events
 * Posts events to a Handler.
 * 
 */
public final class HandlerPoster extends Handler {

    // pending posts
    public final PendingPostQueue queue;
    /**
     * Upper bound in milliseconds for one handleMessage run before it yields the looper.
     */
    public final int maxMillisInsideHandler;
    public final EventBus eventBus;

    // whether the handler is processing the queue
    public boolean handlerActive;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
        // Budget fixed at 10 ms.
        this.maxMillisInsideHandler = 10;
        this.queue = new PendingPostQueue();
    }

    /**
     * Post event
     */
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // whether a new message was sent to continue later
        boolean rescheduled = false;
        // whether the flag was already cleared under the lock on an empty queue
        boolean cleared = false;
        try {
            long started = SystemClock.uptimeMillis();
            // callback business event single processing method
            while (true) {
                // A second poll under the lock catches a post enqueued after the first empty poll.
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            cleared = true;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                // Time is checked after each event, so one slow subscriber can run past 10 ms. The
                // check only decides whether to continue.
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // inner method process exceed block time, exit
                if (timeInMethod >= maxMillisInsideHandler) {
                    // Yields by posting a new message instead of looping on, so other messages on
                    // the looper can run.
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // Stays active only when a new message was sent. Otherwise the next enqueue must send
            // one.
            if (!cleared) {
                handlerActive = rescheduled;
            }
        }
    }

}
