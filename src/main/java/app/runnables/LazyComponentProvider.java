/*
 * Defers building a component until get is called; it then pairs the container and key in a fresh
 * context and asks the container's factory to create the instance.
 */
package app.runnables;

import inject.Provider;

public final class LazyComponentProvider implements Provider {
    public final CallableTask key;
    public final FeatureFlags container;

    public LazyComponentProvider(CallableTask key, FeatureFlags container) {
        this.key = key;
        this.container = container;
    }

    @Override
    public final Object get() {
        CallableTask key = this.key;
        // Dereferences the key so that a null key fails here with a NullPointerException before
        // any context is built.
        key.getClass();
        FeatureFlags container = this.container;
        ComponentFactory<?> factory = container.factory;
        ComponentContext componentContext = new ComponentContext(container, key);
        return factory.create(componentContext);
    }
}
