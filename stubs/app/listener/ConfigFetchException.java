// Stands in for Firebase Remote Config's fetch exception.
package app.listener;

public class ConfigFetchException extends Exception {
    public ConfigFetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
