// Stands in for Firebase components' Deferred: a dependency that may become available later.
package deferred;

public interface DeferredValue<T> {
    /** Told once the dependency is available. */
    interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }
}
