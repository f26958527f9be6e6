// Stands in for BidMachine's repackaged media3 Log: hands on to android.util.Log.
package io.bidmachine.media3.common.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
