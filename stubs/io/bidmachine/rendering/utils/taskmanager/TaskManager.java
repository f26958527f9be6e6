// Stand-in for BidMachine rendering's TaskManager.
package io.bidmachine.rendering.utils.taskmanager;

import java.util.concurrent.TimeUnit;

public interface TaskManager {
    void schedule(Runnable runnable, long delay, TimeUnit unit);
}
