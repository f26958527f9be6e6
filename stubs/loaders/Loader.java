// Stands in for Google datatransport's client-metrics store (origin not named in the code).
package loaders;

public interface Loader {
    Object load();
}
