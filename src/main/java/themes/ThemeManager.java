package themes;

/** Process-wide theme state, created before the first themed activity. */
public final class ThemeManager {
    /**
     * Volatile so the reference, once set, is seen by every thread.
     */
    public static volatile ThemeManager instance;
}
