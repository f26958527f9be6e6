/*
 * Process-wide lazy singleton holding one raw HashMap. Double-checked locking on the class plus
 * the volatile field create a single instance, but the map itself has no locking of its own.
 */
package app.service;

import java.util.HashMap;

public final class CacheManager {
    public static volatile CacheManager instance;
    public final HashMap entries = new HashMap<>();

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized(CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }

        return instance;
    }
}
