// Stand-in for Firebase Crashlytics' worker start-up step: marks the executor's thread as the worker thread.
package app.adapter;

import app.tasks2.TaskGraphExecutor;

public final class ExecutorInitializer implements Runnable {
    public final TaskGraphExecutor worker;

    public ExecutorInitializer(TaskGraphExecutor worker) {
        this.worker = worker;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((ThreadLocal<Boolean>) worker.threadLocal).set(Boolean.TRUE);
    }
}
