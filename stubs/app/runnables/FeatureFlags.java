// Stand-in for Firebase components' Component declaration: holds the factory that builds the instance.
package app.runnables;

public final class FeatureFlags {
    public final ComponentFactory<?> factory;

    public FeatureFlags(ComponentFactory<?> factory) {
        this.factory = factory;
    }
}
