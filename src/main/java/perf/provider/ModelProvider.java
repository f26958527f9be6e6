/*
 * Injection source that reads the model field of the shared ConditionUtil on each get call and
 * passes it through Checks.requireProvided before returning it.
 */
package perf.provider;

import inject.Checks;
import inject.InstanceSource;

import model.Model;

import util.ConditionUtil;

public final class ModelProvider implements InstanceSource {
    public final ConditionUtil components;

    public ModelProvider(ConditionUtil components) {
        this.components = components;
    }

    @Override
    public final Object get() {
        Model model = (Model) this.components.model;
        Checks.requireProvided(model);
        return model;
    }
}
