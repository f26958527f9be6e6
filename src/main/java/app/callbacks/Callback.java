/*
 * Generic callback with one no-argument method; the type parameter T is not used by it.
 */
package app.callbacks;

public interface Callback<T> {
    void call();
}
