// Stand-in for Firebase common's DelegatingScheduledExecutorService: a work executor plus the scheduler that times it.
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorPair {
    public final ExecutorService service;
    public final ScheduledExecutorService scheduledService;

    public ExecutorPair(ExecutorService service, ScheduledExecutorService scheduledService) {
        this.service = service;
        this.scheduledService = scheduledService;
    }
}
