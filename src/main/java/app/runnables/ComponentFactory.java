/*
 * Builds one component instance from the context it is given.
 */
package app.runnables;

public interface ComponentFactory<T> {
    Object create(ComponentContext componentContext);
}
