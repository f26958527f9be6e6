/*
 * Supplies the shared immutable empty set from Collections on every get.
 */
package app.runnables;

import inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
