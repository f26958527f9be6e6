/*
 * Immutable record of a subscriber failure: the thrown error, the event being delivered and the
 * subscriber that threw. All three fields are set once in the constructor.
 */
package app.eventbus;

/**
 * post error
 */
public final class SubscriberExceptionEvent {

    /** event throw exception */
    public final Throwable throwable;
    /** source event */
    public final Object causingEvent;
    /** source subscriber */
    public final Object causingSubscriber;

    public SubscriberExceptionEvent(Throwable throwable, Object causingEvent, Object causingSubscriber) {
        this.throwable = throwable;
        this.causingEvent = causingEvent;
        this.causingSubscriber = causingSubscriber;
    }

}
