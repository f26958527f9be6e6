// Stands in for Firebase components' Provider: hands out the dependency.
package deferred;

public interface ValueProvider<T> {
    T get();
}
