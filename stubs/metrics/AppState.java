// Stands in for Firebase Performance's ApplicationProcessState.
package metrics;

public enum AppState {
    FOREGROUND_BACKGROUND
}
