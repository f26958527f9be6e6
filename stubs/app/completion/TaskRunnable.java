// Stand-in for Firebase Crashlytics' callTask step: runs a Task-returning Callable and completes the source with its outcome.
package app.completion;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    public final Callable<? extends Task<?>> callable;
    public final Executor executor;
    public final TaskCompletionSource<Object> source;
    public final int kind;

    @SuppressWarnings("unchecked")
    public TaskRunnable(Callable<? extends Task<?>> callable, Executor executor, TaskCompletionSource<?> source, int kind) {
        this.callable = callable;
        this.executor = executor;
        this.source = (TaskCompletionSource<Object>) source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callable.call().continueWith(executor, task -> {
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    source.trySetException(task.getException());
                } else {
                    source.trySetException(new java.util.concurrent.CancellationException());
                }
                return null;
            });
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
