// Stand-in for Firebase Crashlytics' controller: its report manager and background executor; reports go nowhere.
package app.adapter;

import app.settings.SettingsProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class CrashController {
    public final CrashReportManager reportManager;
    public final Executor executor;
    public volatile SettingsProvider reportSettings;

    public CrashController(CrashReportManager reportManager, Executor executor) {
        this.reportManager = reportManager;
        this.executor = executor;
    }

    /** Report sending starts with the given settings; there is no backend, so nothing is sent. */
    public Task<Void> startReports(SettingsProvider settings) {
        this.reportSettings = settings;
        return Tasks.forResult(null);
    }
}
