// Stands in for the Callable whose result completes a play-services Task.
package tasks;

public interface ResultSupplier {
    Object get() throws Exception;
}
