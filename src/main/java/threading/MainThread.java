package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that background work posts its view updates to.
 */
public final class MainThread {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
