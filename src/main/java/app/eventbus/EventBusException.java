/*
 * Unchecked exception for event bus failures, built from a message and optionally the underlying
 * cause.
 */
package app.eventbus;

/**
 * EventBus-specific exception.
 *
 */
public final class EventBusException extends RuntimeException {

    public EventBusException(String detailMessage) {
        super(detailMessage);
    }

    public EventBusException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
