/*
 * Static helpers for LogSafeRunnable code: one writes a given throwable to the warning log, the
 * other hands the runnable to a_2.a.
 */
package app.util4;

import io.bidmachine.core.Logger;
import io.bidmachine.internal.utils.LogSafeRunnable;

public final class SafeRunnables {
    public static void logException(LogSafeRunnable logSafeRunnable, Throwable throwable) throws Throwable {
        Logger.w(throwable);
    }

    public static void runSafely(LogSafeRunnable logSafeRunnable) {
        io.bidmachine.utils.a_2.a(logSafeRunnable);
    }
}
