package bindings;

import java.util.HashMap;

/** Keeps the id of every live presenter, saved with the activity state. */
public final class PresenterRegistry {
    private static volatile PresenterRegistry instance;

    public final HashMap<Object, String> presenterIds = new HashMap<>();

    /**
     * Lazy creation uses double-checking under the class lock. Because the field is volatile,
     * other threads see the fully built instance.
     */
    public static PresenterRegistry getInstance() {
        if (instance == null) {
            synchronized (PresenterRegistry.class) {
                if (instance == null) {
                    instance = new PresenterRegistry();
                }
            }
        }
        return instance;
    }
}
