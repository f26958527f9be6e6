/*
 * Describes one subscriber method: the reflected method, its event type, thread mode, priority and
 * sticky flag. Equality compares a lazily built key string of declaring class, method name and
 * event type. hashCode uses the Method's own hash.
 */
package app.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The single method for the subscriber
 */
public final class SubscriberMethod {

    public final Method method;
    // thread type
    public final ThreadMode threadMode;
    // event class type
    public final Class<?> eventType;
    // priority
    public final int priority;
    // sticky
    public final boolean sticky;
    // used to check for equality
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Synchronized so concurrent comparisons build the key once; later calls return at once.
     */
    public synchronized void initMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            // Example: method onEvent declared in com.x.A and taking com.x.E yields
            // com.x.A#onEvent(com.x.E with no closing parenthesis.
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both keys start null, so both sides build theirs before comparing.
            initMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod)other;
            otherSubscriberMethod.initMethodString();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode depends only on the declaring class name and the method name. Both are
        // part of the key, so equal objects hash alike.
        return method.hashCode();
    }
}
