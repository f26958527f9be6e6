package app.remoteimage;

/**
 * Holds the task query so the loaded result can be
 * passed back to it.
 */
public final class CallbackHolder {

    /**
     * Kept so the loaded result can be handed back to the query that received the response.
     */
    public final TaskStatusPoller.TaskQueryRunnable runnable;

    public CallbackHolder(TaskStatusPoller.TaskQueryRunnable runnable) {
        this.runnable = runnable;
    }

}
