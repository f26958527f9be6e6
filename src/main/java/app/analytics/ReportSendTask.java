/*
 * A Callable that, when its flag is set, starts report work by submitting a ReportBuilder wrapped
 * in a TaskRunnable to the crash controller's executor, then returns without waiting for that
 * work.
 */
package app.analytics;

import app.completion.TaskRunnable;

import app.adapter.CrashController;
import app.adapter.ReportBuilder;
import app.adapter.ReportExecutors;

import app.settings.SettingsProvider;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ReportSendTask implements Callable<Object> {

    public final CrashController reportManager;
    public final boolean sendReports;
    public final SettingsProvider settingsProvider;


    public ReportSendTask(boolean sendReports, CrashController crashController, SettingsProvider settingsProvider) {
        this.sendReports = sendReports;
        this.reportManager = crashController;
        this.settingsProvider = settingsProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // With sendReports false the call does nothing.
        if (this.sendReports) {

            CrashController controller = this.reportManager;
            SettingsProvider settings = this.settingsProvider;
            ReportBuilder reportBuilder = new ReportBuilder(controller, settings);
            ExecutorService commonExecutor = ReportExecutors.commonExecutor;
            TaskCompletionSource source = new TaskCompletionSource<>();
            Executor executor = controller.executor;
            // The same executor is passed into the runnable along with the builder and the
            // completion source.
            executor.execute(new TaskRunnable(reportBuilder, executor, source, 1));
            source.getTask();
        }
        // Null is returned in both cases, so the result does not show whether reports were sent.
        return null;
    }
}
