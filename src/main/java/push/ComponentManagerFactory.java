package push;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplier passed to the component manager in HiltApplicationBase: builds the singleton component.
 */
public final class ComponentManagerFactory implements ComponentSupplier {
    @Override
    public Object get() {
        return new SingletonComponentImpl();
    }
}
