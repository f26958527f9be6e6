/*
 * Injection source that returns the component held in the shared ConditionUtil and passes it
 * through Checks.requireProvided. The field is read on every get call, so a later change to it is
 * seen.
 */
package perf.provider;

import component.Component;

import inject.Checks;
import inject.InstanceSource;

import util.ConditionUtil;

public final class ComponentProvider implements InstanceSource {
    public final ConditionUtil components;

    public ComponentProvider(ConditionUtil components) {
        this.components = components;
    }

    @Override
    public final Object get() {
        Component component = (Component) this.components.component;
        Checks.requireProvided(component);
        return component;
    }
}
