// Stands in for a task library's count-down completion (origin named only by the code): it finishes once, on zero or on a failure.
package tasks;

public class CountdownTask {
    public final Object lock = new Object();
    public long remaining;
    public boolean finished;
    public Exception failure;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        finished = true;
    }

    public void fail(Exception error) {
        failure = error;
        finished = true;
    }
}
