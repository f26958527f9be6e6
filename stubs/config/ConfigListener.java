// Stands in for a listener type (named config.ConfigListener by the code) that the merged class only implements.
package config;

public interface ConfigListener {
}
