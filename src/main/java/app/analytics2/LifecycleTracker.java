/*
 * Keeps a shared AppLifecycleTracker's foreground flag, with a one-second grace period. Each pause
 * schedules tracker.checkBackground on the tracker's handler after 1000 ms and keeps the runnable
 * in pendingBackgroundCheck. A resume cancels it and sets mIsInForeground; if the flag was false,
 * every background listener hears onAppForeground. Switching activities, where one pauses and the
 * next resumes within a second, never lets the check run.
 */
package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import lifecycle.AppLifecycleTracker;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public StateHolder appState;

    public final AppLifecycleTracker tracker;

    /**
     * Creates AppLifecycleTracker.instance under a lock with a second null check, so every
     * LifecycleTracker shares one tracker and its state.
     */
    public LifecycleTracker() {
        if (AppLifecycleTracker.instance == null) {
            synchronized (AppLifecycleTracker.class) {
                if (AppLifecycleTracker.instance == null) {
                    AppLifecycleTracker.instance = new AppLifecycleTracker();
                }
            }
        }
        this.tracker = AppLifecycleTracker.instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (appState != null) {
            int flag = BaseApplication.DEFAULT_FLAG;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appState != null) {
            int flag = BaseApplication.DEFAULT_FLAG;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Read before overwriting so the loop below can tell a return to the foreground from a
        // resume while already there.
        boolean wasInForeground = tracker.mIsInForeground;
        tracker.mIsInForeground = true;
        Runnable pending = tracker.pendingBackgroundCheck;
        if (pending != null) {
            // Cancels the check a recent pause scheduled, so it can't run while an activity is
            // resumed.
            tracker.handler.removeCallbacks(pending);
        }
        // Notify listeners only when coming back to the foreground
        if (!wasInForeground) {
            // Each listener is cast to BackgroundListener; an element of any other type throws
            // ClassCastException.
            for (Object listener : tracker.mBackgroundListeners) {
                ((AppLifecycleTracker.BackgroundListener) listener).onAppForeground();
            }
        }
        if (appState != null) {
            int flag = BaseApplication.DEFAULT_FLAG;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Runnable pending = tracker.pendingBackgroundCheck;
        Handler handler = tracker.handler;
        if (pending != null) {
            // Removing the old runnable first keeps at most one check queued from these callbacks;
            // two quick pauses give one check 1000 ms after the later pause.
            handler.removeCallbacks(pending);
        }
        // Stored before posting so onActivityResumed can remove this exact runnable. Example: a
        // pause at 0 ms and a resume at 400 ms remove it; with no resume by 1000 ms,
        // checkBackground runs for this activity.
        handler.postDelayed(tracker.pendingBackgroundCheck = () -> tracker.checkBackground(activity), 1000L);
        if (appState != null) {
            int flag = BaseApplication.DEFAULT_FLAG;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (appState != null) {
            int flag = BaseApplication.DEFAULT_FLAG;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (appState != null) {
            int flag = BaseApplication.DEFAULT_FLAG;
        }
    }
}
