// Stand-in for the lazily built Firebase component providers (remote config, transport) held by Firebase Performance's module.
package plugin;

import inject.LazyProvider;

public class PluginHandle implements LazyProvider<Object> {
    private final Object value;

    public PluginHandle(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
