package app.model

/**
 * State of a loaded result. The order is read by ordinal: 0 success, 1 error, 2 running.
 */
enum class UiStatus {
    SUCCESS,
    ERROR,
    RUNNING
}
