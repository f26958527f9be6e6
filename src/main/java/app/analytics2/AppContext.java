/*
 * Holds the BaseApplication and a main-thread Handler, both set in BaseApplication.onCreate;
 * runOnMainThread works only after that.
 */
package app.analytics2;

import android.annotation.SuppressLint;
import android.os.Handler;

public final class AppContext {

    @SuppressLint("StaticFieldLeak")
    public static BaseApplication app;

    public static Handler mainHandler;

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
