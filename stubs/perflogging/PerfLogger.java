// Stand-in for Firebase Performance's AndroidLogger: writes to logcat under "FirebasePerformance".
package perflogging;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    public static PerfLogger getInstance() {
        return INSTANCE;
    }

    public void warn(String format, Object... args) {
        // Always logs here, unlike Firebase's AndroidLogger, which warns only when logcat output
        // is enabled.
        Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
}
