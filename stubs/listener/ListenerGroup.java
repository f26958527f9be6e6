// Stands in for a repackaged SDK listener set under the name merged lambdas use: one event per listener.
package listener;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
