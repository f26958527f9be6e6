// Stand-in for Firebase's com.google.firebase.inject.Provider: supplies an instance.
package inject;

public interface Provider<T> {
    T get();
}
