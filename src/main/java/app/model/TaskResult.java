package app.model;

import android.graphics.Bitmap;

import app.enhance.TaskStatus;

/**
 * One answer of the task query: null status while the task still runs, and the result image once
 * it succeeded.
 */
public final class TaskResult {
    public TaskStatus status;
    /**
     * Expected only when status is SUCCESSFUL.
     */
    public Bitmap bitmap;
}
