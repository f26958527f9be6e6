/*
 * Offers one blocking helper that shuts down an ExecutorService, waits for it to finish and keeps
 * the caller's interrupt status.
 */
package app.dispatch3;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownUtils {


    // Shuts the service down and blocks until it terminates; the common pool is left alone above API 23.
    public static void awaitShutdown(ExecutorService service) {
        // ForkJoinPool.commonPool exists only from API 24, so the version test must short-circuit
        // first. The common pool also never reports termination, so waiting on it would loop
        // forever.
        if (Build.VERSION.SDK_INT > 23 && service == ForkJoinPool.commonPool()) {
            return;
        }

        boolean terminated = service.isTerminated();
        if (terminated) {
            return;
        } else {
            service.shutdown();
            boolean interrupted = false;

            do {
                try {
                    boolean result = service.awaitTermination(1L, TimeUnit.DAYS);
                    terminated = result;
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                    }
                }
            } while (!terminated);

            if (interrupted) {
                Thread current = Thread.currentThread();
                current.interrupt();
            }
        }
    }

}
