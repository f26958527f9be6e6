package lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.Logger2;

/**
 * Process-wide foreground/background state, fed by app.analytics2.LifecycleTracker: a resume marks
 * the app in the foreground, and a check posted one second after a pause marks it in the
 * background when no activity came back.
 */
public final class AppLifecycleTracker {
    public static volatile AppLifecycleTracker instance;

    public static final Logger2 sLog = Logger2.forClass(AppLifecycleTracker.class);

    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean mIsInForeground;

    /** The background check posted on the last pause, cancelled by the next resume. */
    public Runnable pendingBackgroundCheck;

    public final List<Object> mBackgroundListeners = new ArrayList<>();

    /** Told when the app goes to the background and when it comes back. */
    public interface BackgroundListener {
        void onBackground();

        void onAppForeground();
    }
}
