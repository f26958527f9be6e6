/*
 * Schedules a runnable on a TaskManager after a delay that is read as milliseconds.
 */
package app.tasks;

import io.bidmachine.rendering.utils.taskmanager.TaskManager;

import java.util.concurrent.TimeUnit;

public final class TaskScheduler {

    public static void scheduleDelayed(TaskManager taskManager, Runnable runnable, long delay) {
        taskManager.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

}
