// Stand-in for Firebase Crashlytics' report-sending set-up step: starts the controller's reports with the settings.
package app.adapter;

import app.settings.SettingsProvider;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class ReportBuilder implements Callable<Task<Void>> {
    public final CrashController controller;
    public final SettingsProvider settings;

    public ReportBuilder(CrashController controller, SettingsProvider settings) {
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public Task<Void> call() {
        return controller.startReports(settings);
    }
}
