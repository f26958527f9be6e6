/*
 * Keeps one process-wide observer on the ProcessLifecycleOwner lifecycle and passes its resume and
 * pause events to the registered AppStateListener objects as foreground and background calls. The
 * singleton is created lazily in getInstance, and creating it registers it with the process
 * lifecycle, so listeners get events only after getInstance has run once. isAppInForeground is a
 * separate static check that asks ActivityManager about this process instead.
 */
package com.velvotra.core;

import android.annotation.SuppressLint;
import android.app.ActivityManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics2.Logger2;

import java.util.ArrayList;

/**
 * To capture the app state, to let other components can react to it.
 */
public class AdsAppStateController implements DefaultLifecycleObserver {
    public static final Logger2 logger = new Logger2("AdsAppStateController");
    @SuppressLint("StaticFieldLeak")
    public static volatile AdsAppStateController instance;

    /**
     * The list is unsynchronised and is iterated in onResume and onPause. Adding a listener from inside one of
     * those callbacks throws ConcurrentModificationException.
     */
    public final ArrayList<AppStateListener> listeners = new ArrayList<>();

    public interface AppStateListener {
        void onAppForeground();

        void onAppBackground();
    }

    /**
     * This is double-checked locking: the unlocked first check skips the lock once the instance
     * exists, and the volatile field makes the fully built object visible to other threads.
     */
    public static AdsAppStateController getInstance() {
        if (instance == null) {
            synchronized (AdsAppStateController.class) {
                if (instance == null) {
                    instance = new AdsAppStateController();
                }
            }
        }
        return instance;
    }

    private AdsAppStateController() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);

        // Both foreground and visible importance count, so a process whose activity is visible but
        // not focused still reports true.
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * This runs on the process-level ON_RESUME, when the first activity of the process resumes;
     * listeners are called in the order they were added.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        logger.debug("==> onResume");

        for (AppStateListener listener : listeners) {
            listener.onAppForeground();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        logger.debug("==> onPause");

        for (AppStateListener listener : listeners) {
            listener.onAppBackground();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
