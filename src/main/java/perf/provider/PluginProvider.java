/*
 * Injection source that returns the plugin held in the shared ConditionUtil and passes it through
 * Checks.requireProvided. The field is read at each get call, not at construction.
 */
package perf.provider;

import inject.Checks;
import inject.InstanceSource;

import plugin.PluginHandle;

import util.ConditionUtil;

public final class PluginProvider implements InstanceSource {
    public final ConditionUtil components;

    public PluginProvider(ConditionUtil components) {
        this.components = components;
    }

    @Override
    public final Object get() {
        PluginHandle plugin = (PluginHandle) this.components.plugin;
        Checks.requireProvided(plugin);
        return plugin;
    }
}
