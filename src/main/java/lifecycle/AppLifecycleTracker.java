package lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.Logger2;
import app.service.AndroidUtils;

/**
 * Process-wide foreground/background state, fed by app.analytics2.LifecycleTracker: a resume marks
 * the app in the foreground, and a check posted one second after a pause marks it in the
 * background when no activity came back.
 */
public final class AppLifecycleTracker {
    /**
     * Volatile, so every thread sees the instance once it is set.
     */
    public static volatile AppLifecycleTracker instance;

    public static final Logger2 sLog = Logger2.forClass(AppLifecycleTracker.class);

    /**
     * Bound to the main looper, so the posted background checks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean mIsInForeground;

    /** The background check posted on the last pause, cancelled by the next resume. */
    public Runnable pendingBackgroundCheck;

    /**
     * A plain list, so it should only be changed on the main thread where the checks run. Changing
     * it during the loop throws ConcurrentModificationException.
     */
    public final List<Object> mBackgroundListeners = new ArrayList<>();

    /**
     * The background check posted one second after a pause: background listeners run only when the
     * app is found not in the foreground, otherwise nothing changes.
     */
    public void checkBackground(Activity activity) {
        // When the app is still found in the foreground, nothing changes and no listener runs.
        if (!AndroidUtils.isAppInForeground(false)) {
            sLog.debug("onBackground. activity: " + activity);
            // Cleared before the listeners run, so they already see the background state.
            mIsInForeground = false;
            // Entries are stored as Object and cast here, so an entry that is not a
            // BackgroundListener throws ClassCastException.
            for (Object backgroundListener : mBackgroundListeners) {
                ((BackgroundListener) backgroundListener).onBackground();
            }
        }
    }

    /** Told when the app goes to the background and when it comes back. */
    public interface BackgroundListener {
        void onBackground();

        void onAppForeground();
    }
}
