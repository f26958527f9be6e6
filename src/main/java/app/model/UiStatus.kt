package app.model

enum class UiStatus {
    SUCCESS,
    ERROR,
    RUNNING
}
