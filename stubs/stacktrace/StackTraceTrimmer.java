// Stands in for Firebase Crashlytics' stack-trace trimming strategy interface.
package stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
