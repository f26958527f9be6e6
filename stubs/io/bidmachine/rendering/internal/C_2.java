// Stand-in for BidMachine rendering's safe-task helpers.
package io.bidmachine.rendering.internal;

import android.util.Log;

public final class C_2 {
    public static void a(n_2 task, Throwable throwable) {
        Log.w("BidMachineRendering", task.getClass().getSimpleName() + " failed", throwable);
    }

    public static void b(n_2 task) {
        try {
            task.onRun();
        } catch (Throwable throwable) {
            task.onThrows(throwable);
        }
    }
}
