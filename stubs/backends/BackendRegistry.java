// Stands in for Google datatransport's BackendRegistry: the backend registered under a name.
package backends;

public interface BackendRegistry {
    Backend get(String name);
}
