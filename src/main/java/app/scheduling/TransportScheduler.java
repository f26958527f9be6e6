/*
 * Queues events without blocking the caller: schedule wraps the work in a kind-0 ScheduleRunnable
 * and hands it to the executor, which later resolves the backend, prepares the event and persists
 * it inside a Synchronizer transaction. ScheduleRunnable and TransportCallback read the fields
 * directly, so renaming or retyping them affects both.
 */
package app.scheduling;

import runtime.EventData;
import runtime.LocalizedParams;
import runtime.Transport;

import datatransport.ResultCallback;

import backends.BackendRegistry;

import jobs.TransportGuard;

import persistence.EventStore;

import synchronization.Synchronizer;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportScheduler implements Scheduler {
    /**
     * Shared static logger named after Transport, used for the scheduling runnable's warnings.
     */
    public static final Logger logger = Logger.getLogger(Transport.class.getName());

    public final Executor executor;
    public final BackendRegistry backends;
    public final TransportGuard guard;
    public final EventStore workScheduler;
    public final Synchronizer synchronizer;

    public TransportScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            TransportGuard eventStore,
            EventStore workScheduler,
            Synchronizer synchronizer) {
        this.executor = executor;
        this.backends = backendRegistry;
        // The eventStore parameter is stored as guard, the TransportGuard whose markAttempt runs
        // after each persist.
        this.guard = eventStore;
        this.workScheduler = workScheduler;
        this.synchronizer = synchronizer;
    }

    @Override
    public final void schedule(LocalizedParams request, EventData event, ResultCallback callback) {
        // Returns at once; the callback fires later on an executor thread, and an executor that
        // rejects the task throws here without calling it.
        executor.execute(new ScheduleRunnable(this, request, callback, event, 0));
    }
}
