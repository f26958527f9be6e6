// Stands in for Firebase's Deferred: a dependency that may arrive later.
package app.deferred;

public interface DeferredValue<T> {
}
