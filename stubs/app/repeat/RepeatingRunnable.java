// Stand-in for Firebase common's repeating step: each tick runs the task on the work executor; a failure ends the future.
package app.repeat;

import app.executor.ExecutorPair;
import app.executor.ScheduledTaskFuture;

public final class RepeatingRunnable implements Runnable {
    public final ExecutorPair executor;
    public final Runnable task;
    public final ScheduledTaskFuture.ExceptionReporter<?> reporter;
    public final int kind;

    public RepeatingRunnable(ExecutorPair executor, Runnable task, ScheduledTaskFuture.ExceptionReporter<?> reporter, int kind) {
        this.executor = executor;
        this.task = task;
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.service.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                reporter.setException(e);
            }
        });
    }
}
