/*
 * Pairs a registered subscriber object with one of its subscriber methods. active starts true and
 * is volatile, so changes are seen across threads.
 */
package app.eventbus;

/**
 * Subscriber and the method
 */
public final class Subscription {

    // register class
    public final Object subscriber;
    // method and thread info
    public final SubscriberMethod subscriberMethod;
    // became active after initiation
    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription)other;
            // Identity comparison on the subscriber: two equal but distinct subscriber objects
            // count as different subscriptions.
            return subscriber == otherSubscription.subscriber
                   && subscriberMethod.equals(otherSubscription.subscriberMethod);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Reads methodString directly, so initMethodString must have run first. Otherwise this
        // throws NullPointerException.
        return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
    }

}
