// Stands in for Firebase's component factory (R8-renamed, as components.DependencyFactory).
package components;

public interface DependencyFactory {
    Object buildComponents(DependencyContainer container);
}
