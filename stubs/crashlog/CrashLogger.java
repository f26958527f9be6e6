// Stands in for the Firebase Crashlytics logger (origin named only by the code): writes to logcat.
package crashlog;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger("FirebaseCrashlytics");

    private final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Always logs here; Crashlytics' logger drops debug lines unless the tag is loggable at DEBUG.
     */
    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warn(Throwable error, String message) {
        Log.w(tag, message, error);
    }
}
