// Stands in for Google datatransport's WorkScheduler: schedules an upload attempt for a backend.
package jobs;

public interface TransportGuard {
    void markAttempt(runtime.LocalizedParams request, int attempt);
}
