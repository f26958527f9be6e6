// Stands in for a library's main-thread poster that merged lambdas use (origin not named in the code).
package logging;

public class AppContext {
    /** The running application, for the remote-config engine (the process's application once it is created). */
    public static android.app.Application application = android.app.ActivityThread.currentApplication();
    public static android.content.Context context = application;

    public static void post(Runnable task) { new android.os.Handler(android.os.Looper.getMainLooper()).post(task); }

    public static void postToMainThread(Runnable task) { post(task); }

    /** Hands a worker thread's result on to the main thread (the reminders post from there). */
    public static void runAsync(Runnable task) { post(task); }
}
