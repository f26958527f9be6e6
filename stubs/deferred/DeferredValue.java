// Stands in for Firebase's Deferred under the name merged lambdas use: a value that arrives later.
package deferred;

public interface DeferredValue {
    interface Handler {
        void handle(ValueProvider provider);
    }

    void whenAvailable(Handler handler);
}
