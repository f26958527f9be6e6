// Stand-in for the Dagger Factory repackaged inside Google datatransport: builds a value on get().
package inject;

public interface Factory<T> {
    T get();
}
