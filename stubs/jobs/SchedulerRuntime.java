// Stand-in for Google datatransport's JobInfoScheduler: holds what it would schedule uploads with; schedules nothing.
package jobs;

import android.content.Context;

import persistence.EventStore;

public final class SchedulerRuntime implements TransportGuard {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulingConfig config;

    public SchedulerRuntime(Context context, EventStore eventStore, SchedulingConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    @Override
    public void markAttempt(runtime.LocalizedParams request, int attempt) {
    }
}
