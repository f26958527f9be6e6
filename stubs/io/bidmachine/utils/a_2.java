// Stand-in for BidMachine's safe-run helper.
package io.bidmachine.utils;

import io.bidmachine.internal.utils.LogSafeRunnable;

public final class a_2 {
    public static void a(LogSafeRunnable runnable) {
        try {
            runnable.onRun();
        } catch (Throwable throwable) {
            try {
                runnable.onThrows(throwable);
            } catch (Throwable ignored) {
            }
        }
    }
}
