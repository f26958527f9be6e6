// Stand-in for Digital Turbine's error reporter (reports go to the log only).
package errors;

import android.util.Log;

public final class ErrorReporter {
    public static void report(ErrorCode code, Throwable throwable) {
        Log.w("OneDT", code.name(), throwable);
    }
}
