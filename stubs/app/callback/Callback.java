// Stands in for a library function interface (R8-renamed, as app.callback.Callback): maps a value to a result.
package app.callback;

public interface Callback {
    Object apply(Object value);
}
