// Stands in for BidMachine's repackaged media3 class ListenerSet.
package io.bidmachine.media3.common.util;

public class ListenerSet {
    public static void a(java.util.concurrent.CopyOnWriteArraySet listeners, int eventFlag, Event event) {}
    public interface Event<T> { void invoke(T listener); }
    public interface IterationFinishedEvent<T> { void invoke(T listener, io.bidmachine.media3.common.FlagSet flags); }
}
