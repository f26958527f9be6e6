// Stands in for Firebase Remote Config's fetch-throttled exception.
package app.listener;

public class FetchThrottledException extends ConfigFetchException {
    public FetchThrottledException(String message) {
        super(message, null);
    }
}
