// Stands in for Firebase's component container (R8-renamed, as components.DependencyContainer).
package components;

public interface DependencyContainer {
}
