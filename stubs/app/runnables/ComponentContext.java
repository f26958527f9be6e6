// Stand-in for Firebase components' restricted container handed to a component factory.
package app.runnables;

public final class ComponentContext {
    public final FeatureFlags component;
    public final CallableTask runtime;

    public ComponentContext(FeatureFlags component, CallableTask runtime) {
        this.component = component;
        this.runtime = runtime;
    }
}
