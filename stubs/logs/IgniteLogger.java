// Stand-in for Digital Turbine Ignite's logger.
package logs;

import android.util.Log;

public final class IgniteLogger {
    public static void error(String format, Object... args) {
        Log.e("Ignite", String.format(format, args));
    }
}
