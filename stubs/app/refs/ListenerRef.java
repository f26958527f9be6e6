// Stands in for Firebase components' Provider (a lazily resolved value).
package app.refs;

public interface ListenerRef {
    Object get();
}
