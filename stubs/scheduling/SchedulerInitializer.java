// Stands in for Google datatransport's WorkInitializer: on start, every context with pending events is scheduled again.
package scheduling;

import events.EventContext;

public class SchedulerInitializer {
    public interface EventStore {
        Iterable<EventContext> getContexts();
    }

    public interface WorkScheduler {
        void schedule(EventContext eventContext, int attemptNumber);
    }

    public final EventStore store;
    public final WorkScheduler scheduler;

    public SchedulerInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
