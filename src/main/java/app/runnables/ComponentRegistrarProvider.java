/*
 * Wraps a component registrar so that it can be handed out through the Provider interface,
 * returning the same registrar on every get call.
 */
package app.runnables;

import com.google.firebase.components.ComponentRegistrar;

import inject.Provider;

public final class ComponentRegistrarProvider implements Provider {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
