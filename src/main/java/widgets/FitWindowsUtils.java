package widgets;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

// Looks up View.computeFitSystemWindows once; it stays null where the platform hides it.
public final class FitWindowsUtils {
    /**
     * Resolved once when the class loads; it is null if lookup or access fails, so callers must
     * check before invoking.
     */
    public static final Method computeFitSystemWindowsMethod = findComputeFitSystemWindows();

    private static Method findComputeFitSystemWindows() {
        try {
            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            // An exception thrown here also lands in the catch, so the field ends up null rather
            // than unusable.
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            return null;
        }
    }
}
