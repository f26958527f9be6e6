// Stand-in for Firebase common's delayed step: when due, runs the task on the work executor and reports the outcome.
package app.dispatch;

import app.executor.ExecutorPair;
import app.executor.ScheduledTaskFuture;

public final class DelayedRunnable implements Runnable {
    public final ExecutorPair executor;
    public final Runnable task;
    public final ScheduledTaskFuture.ExceptionReporter<Object> reporter;
    public final int kind;

    @SuppressWarnings("unchecked")
    public DelayedRunnable(ExecutorPair executor, Runnable task, ScheduledTaskFuture.ExceptionReporter<?> reporter, int kind) {
        this.executor = executor;
        this.task = task;
        this.reporter = (ScheduledTaskFuture.ExceptionReporter<Object>) reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.service.execute(() -> {
            try {
                task.run();
                reporter.set(null);
            } catch (Exception e) {
                reporter.setException(e);
            }
        });
    }
}
