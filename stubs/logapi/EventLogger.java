// Stands in for the logger interface of the unidentified logging library that app/logging copies.
package logapi;

public interface EventLogger {
    void logEvent();

    void logMessage(String message);

    String getName();
}
