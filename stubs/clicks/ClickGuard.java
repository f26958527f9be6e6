// Stands in for an ad SDK click guard (origin named only by the code): the timer marks the start, the pending task runs after the delay.
package clicks;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class ClickGuard {
    public final Timer timer = new Timer();
    public Runnable pendingTask;

    public void schedule(Runnable task, long delayMillis) {
        if (task != null) {
            new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
        }
    }

    public static class Timer {
        public long startedAt;

        public void start() {
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
