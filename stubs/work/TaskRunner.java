// Stands in for a work runner that holds its result future (origin not named in the code).
package work;

public class TaskRunner {
    public futures.ResultFuture resultFuture;
}
