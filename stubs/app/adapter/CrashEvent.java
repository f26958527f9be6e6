// Stand-in for Firebase Crashlytics' non-fatal event writer: hands the event to the report manager when run.
package app.adapter;

public final class CrashEvent implements Runnable {
    public final CrashReportManager reportManager;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public CrashEvent(CrashReportManager reportManager, long timestamp, Throwable throwable, Thread thread) {
        this.reportManager = reportManager;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        reportManager.writeNonFatal(this);
    }
}
