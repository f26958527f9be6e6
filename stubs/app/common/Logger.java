// Stands in for media3's Log wrapper.
package app.common;

public final class Logger {
    public static void d(String tag, String message, Throwable error) {
        android.util.Log.d(tag, message, error);
    }
}
