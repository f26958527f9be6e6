/*
 * Records a non-fatal exception by packing it into a CrashEvent with the report manager, the
 * current thread and the time, then queuing it on the report manager's task executor.
 */
package app.analytics;

import app.adapter.CrashController;
import app.adapter.CrashEvent;
import app.adapter.CrashReportManager;
import app.adapter.ReportTaskWrapper;

import app.tasks2.TaskGraphExecutor;

public final class NonFatalRecorder {

    public final CrashController crashController;

    public NonFatalRecorder(CrashController crashController) {
        this.crashController = crashController;
    }

    public final void recordException(IllegalArgumentException exception) {
        CrashReportManager reportManager = crashController.reportManager;
        // Thread and wall-clock time are captured at the call, not when the queued task runs.
        Thread thread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        CrashEvent crashEvent = new CrashEvent(reportManager, currentTimeMillis, exception, thread);

        TaskGraphExecutor taskExecutor = reportManager.taskExecutor;
        taskExecutor.enqueue(new ReportTaskWrapper(crashEvent));
    }

}
