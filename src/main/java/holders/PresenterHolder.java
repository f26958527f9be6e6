package holders;

import android.os.Bundle;

import java.util.UUID;

import bindings.PresenterFactory;
import bindings.PresenterRegistry;
import presenters.ActivityTheme;

/** Holds an activity's presenter, created on first need from the factory (none without one). */
public final class PresenterHolder<P extends ActivityTheme> {
    public final PresenterFactory factory;
    public P presenter;
    public Bundle presenterState;

    public PresenterHolder(PresenterFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public void ensurePresenter() {
        // The presenter is created once and later calls keep it. With no factory it stays null.
        if (presenter == null && factory != null) {
            presenter = (P) factory.create();
            // Each new presenter is registered under a fresh random UUID string.
            PresenterRegistry.getInstance().presenterIds.put(presenter, UUID.randomUUID().toString());
        }
    }
}
