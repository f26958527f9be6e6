// Stand-in for Firebase's com.google.firebase.inject.Deferred: a dependency that may arrive later.
package inject;

public interface Deferred<T> {
}
