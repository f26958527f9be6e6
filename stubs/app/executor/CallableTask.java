// Stand-in for Firebase common's step that runs a callable on the work executor and reports its result.
package app.executor;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final int kind;
    public final Callable<?> callable;
    public final ScheduledTaskFuture.ExceptionReporter<Object> reporter;

    @SuppressWarnings("unchecked")
    public CallableTask(int kind, Callable<?> callable, ScheduledTaskFuture.ExceptionReporter<?> reporter) {
        this.kind = kind;
        this.callable = callable;
        this.reporter = (ScheduledTaskFuture.ExceptionReporter<Object>) reporter;
    }

    @Override
    public void run() {
        try {
            reporter.set(callable.call());
        } catch (Exception e) {
            reporter.setException(e);
        }
    }
}
