// Stands in for an SDK's deferred job (origin not named in the code).
package jobs;

public class DeferredJob {
    public static void execute(DeferredJob job) {}
}
