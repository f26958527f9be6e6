// Stands in for androidx.work's WorkTimer under its renamed name: per-work time-limit runnables on a handler.
package k2;

public class A_2 {
    public static final String e = "WrkTimerRunnable";
    public final Scheduler a = new Scheduler();
    public final java.util.Map<j2.n_2, b_2> b = new java.util.HashMap<>();
    public final java.util.Map<j2.n_2, Object> c = new java.util.HashMap<>();
    public final Object d = new Object();

    public static final class Scheduler {
        public final Object a = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /** Stops the timer of the given work, if one runs. */
    public void a(j2.n_2 id) {
        synchronized (d) {
            b_2 runnable = b.remove(id);
            if (runnable != null) {
                ((android.os.Handler) a.a).removeCallbacks(runnable);
                c.remove(id);
            }
        }
    }

    public static final class b_2 implements Runnable {
        private final A_2 timer;
        private final j2.n_2 id;

        public b_2(A_2 timer, j2.n_2 id) {
            this.timer = timer;
            this.id = id;
        }

        @Override
        public void run() {
            // Unlike androidx.work, this never tells the listener in c that the time limit passed.
            synchronized (timer.d) {
                timer.b.remove(id);
                timer.c.remove(id);
            }
        }
    }
}
