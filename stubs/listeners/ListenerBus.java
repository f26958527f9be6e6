// Stands in for a repackaged SDK listener set under the name merged lambdas use: one event per listener.
package listeners;

public final class ListenerBus {
    public interface Event {
        void invoke(Object listener);
    }
}
