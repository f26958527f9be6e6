// Stands in for a library's main-thread poster that merged lambdas use (origin not named in the code).
package logging;

public class AppContext {
    public static void post(Runnable task) { new android.os.Handler(android.os.Looper.getMainLooper()).post(task); }
}
