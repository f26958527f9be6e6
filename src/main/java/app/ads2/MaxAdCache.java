package app.ads2;

import java.util.ArrayList;

/**
 * MAX ads kept for reuse; AppLovinMaxProvider.initialize empties it when the ads are set up again.
 */
public final class MaxAdCache {
    public static volatile MaxAdCache instance;

    /**
     * A plain ArrayList with no locking of its own.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public static MaxAdCache getInstance() {
        // Double-checked locking. instance must stay volatile so no thread ever sees a half-built
        // cache.
        if (instance == null) {
            synchronized (MaxAdCache.class) {
                if (instance == null) {
                    instance = new MaxAdCache();
                }
            }
        }
        return instance;
    }
}
