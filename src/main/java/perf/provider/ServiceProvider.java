/*
 * Injection source that returns the service field of the shared ConditionUtil, cast to
 * PluginHandle. The field is read on every get call and passed through Checks.requireProvided
 * first.
 */
package perf.provider;

import inject.Checks;
import inject.InstanceSource;

import plugin.PluginHandle;

import util.ConditionUtil;

public final class ServiceProvider implements InstanceSource {
    public final ConditionUtil components;

    public ServiceProvider(ConditionUtil components) {
        this.components = components;
    }

    @Override
    public final Object get() {
        PluginHandle service = (PluginHandle) this.components.service;
        Checks.requireProvided(service);
        return service;
    }
}
