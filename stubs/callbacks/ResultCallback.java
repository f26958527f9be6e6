// Stands in for the Vungle SDK's result callback (origin named only by the code).
package callbacks;

public interface ResultCallback<T, E> {
}
