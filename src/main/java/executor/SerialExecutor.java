package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import ads.AdEventRunnable;

/**
 * Runs its commands one after another on the given executor: each command is wrapped so that the
 * next one is scheduled when it ends (AdEventRunnable kind 2).
 */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // The wrapper calls scheduleNext when the command ends.
        tasks.add(new AdEventRunnable(2, command, this));
        // Only an idle executor starts a command at once. Otherwise the running command's wrapper
        // picks it up.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // active becomes null once the queue is empty, so the next execute starts straight away.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
