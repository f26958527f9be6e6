// Stands in for the core of greenrobot's EventBus that this copy's posters hand their posts to (the real one's invokeSubscriber is package-private).
package app.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

public final class EventBus {
    public final Logger2 logger = new Logger2.ConsoleLogger();

    /** Delivers a queued post to its subscriber method, then returns the post to the pool. */
    public void invokeSubscriber(PendingPost pendingPost) {
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (PendingPost.eventPool) {
            PendingPost.eventPool.add(pendingPost);
        }
        // A subscription unregistered while its post waited is skipped.
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // This stub only logs; greenrobot's EventBus by default also posts a
            // SubscriberExceptionEvent.
            logger.logWithThrowable(Level.SEVERE, "Subscriber " + subscription.subscriber.getClass() + " failed on " + event, e.getCause());
        } catch (IllegalAccessException e) {
            throw new EventBusException("Subscriber method not accessible", e);
        }
    }
}
