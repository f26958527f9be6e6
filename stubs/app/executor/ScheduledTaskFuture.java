// Stand-in for Firebase common's DelegatingScheduledFuture: a future completed by the task its Scheduler schedules.
package app.executor;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskFuture<V> extends CompletableFuture<V> implements ScheduledFuture<V> {
    /** Completes the future with the scheduled task's outcome. */
    public interface ExceptionReporter<T> {
        void set(T value);

        void setException(Throwable throwable);
    }

    /** Schedules the work and returns the scheduler's own future. */
    public interface Scheduler<T> {
        ScheduledFuture<?> schedule(ExceptionReporter<T> reporter);
    }

    private final ScheduledFuture<?> upstream;

    public ScheduledTaskFuture(Scheduler<V> scheduler) {
        upstream = scheduler.schedule(new ExceptionReporter<V>() {
            @Override
            public void set(V value) {
                complete(value);
            }

            @Override
            public void setException(Throwable throwable) {
                completeExceptionally(throwable);
            }
        });
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return upstream.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return upstream.compareTo(other);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        upstream.cancel(mayInterruptIfRunning);
        return super.cancel(mayInterruptIfRunning);
    }
}
