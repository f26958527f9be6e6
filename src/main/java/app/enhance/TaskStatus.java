package app.enhance;

/**
 * Final outcome only. A task still running has a null status in TaskResult.
 */
public enum TaskStatus {
    FAILED,
    SUCCESSFUL
}
