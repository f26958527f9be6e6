// Stand-in for Firebase Crashlytics' report writer: keeps the recorded non-fatal events in memory, sends none.
package app.adapter;

import app.tasks2.TaskGraphExecutor;

import java.util.ArrayList;
import java.util.List;

public class CrashReportManager {
    public final TaskGraphExecutor taskExecutor;
    public final List<CrashEvent> recordedEvents = new ArrayList<>();

    public CrashReportManager(TaskGraphExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public synchronized void writeNonFatal(CrashEvent event) {
        recordedEvents.add(event);
    }
}
