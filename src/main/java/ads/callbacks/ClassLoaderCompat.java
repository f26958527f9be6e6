/*
 * Two unrelated static helpers: one lets an InMobiAdActivity show over the lock screen, the other
 * builds a child-first class loader.
 */
package ads.callbacks;

import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderCompat {
    public static void showWhenLocked(InMobiAdActivity inMobiAdActivity) {
        inMobiAdActivity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createDelegateLoader(ClassLoader classLoader, String str) {
        // The argument order flips: str becomes the dex path, and classLoader becomes the parent,
        // consulted only after str's own classes.
        return new DelegateLastClassLoader(str, classLoader);
    }
}
