// Stands in for a library registry entry (R8-renamed, as registry.RegistryEntry) that the code only stores.
package registry;

public class RegistryEntry {
}
