// Stands in for an ad SDK settings value that the merged runnable refreshes.
package settings;

public class ConfigValue {
    public void refresh() {}
}
