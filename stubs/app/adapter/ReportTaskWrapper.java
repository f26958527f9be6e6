// Stand-in for Firebase Crashlytics' background-worker wrapper that runs a Runnable as a Callable.
package app.adapter;

import java.util.concurrent.Callable;

public final class ReportTaskWrapper implements Callable<Void> {
    public final Runnable runnable;

    public ReportTaskWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
