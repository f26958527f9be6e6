package com.velvotra.director;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.velvotra.core.AdsManager;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

import ads.AppOpenReadyPoller;
import app.analytics2.Logger2;
import presenters.ActivityTheme;

/**
 * A landing screen that first shows the app-open ad of its scene (getStartScreenName) when
 * shouldShowAppOpen() allows it and the ads manager is set up, then goes on with nextAction(),
 * once, whether the ad was shown, failed or timed out.
 */
public abstract class BaseAppOpenLandingActivity<P extends ActivityTheme> extends ThemedBaseActivity<P> {
    public static final Logger2 LOG = new Logger2("BaseAppOpenLandingActivity");

    public enum ShowState {
        Idle, ShowingAds, ReadyToShowButViewPaused, ReadyToShowBenchAdsButViewPaused, AdShown
    }

    /**
     * Static, so every landing screen shares it, and each onCreate resets it to Idle.
     */
    public static volatile ShowState showState = ShowState.Idle;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is another name for the same handler.
     */
    public final Handler mainHandler = handler;
    public boolean paused;
    private boolean flowStarted;
    private boolean nextActionDone;

    public abstract String getStartScreenName();

    public boolean shouldShowAppOpen() {
        return true;
    }

    /** What the screen does after the app-open step; a plain landing screen just closes. */
    public void nextAction() {
        finish();
    }

    public String getPlacement() {
        return getStartScreenName();
    }

    public String getScene() {
        return getStartScreenName();
    }

    public String getAdUnitName() {
        return getStartScreenName();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showState = ShowState.Idle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // The app-open step starts only on the first resume. Later resumes only check for an ad
        // that became ready while the screen was hidden.
        if (!flowStarted) {
            flowStarted = true;
            if (shouldShowAppOpen() && AdsManager.getInstance().initialized) {
                LOG.debug("Wait for the app open ad of " + getStartScreenName());
                showState = ShowState.ShowingAds;
                // Polling runs on its own thread, given the start time, so the wait does not block
                // the main thread.
                new Thread(new AppOpenReadyPoller(this, SystemClock.elapsedRealtime())).start();
            } else {
                finishShow();
            }
        } else if (showState == ShowState.ReadyToShowButViewPaused
                || showState == ShowState.ReadyToShowBenchAdsButViewPaused) {
            // The ad was ready while the screen was hidden: it is not shown late, the flow goes on.
            finishShow();
        }
    }

    @Override
    protected void onPause() {
        paused = true;
        super.onPause();
    }

    /** The ad was shown and closed, or could not be shown: go on. */
    public void showNextAd() {
        finishShow();
    }

    public void handleAdFailedToShow() {
        finishShow();
    }

    public void cleanUp() {
        finishShow();
    }

    public void finishShow() {
        // Shown, failed, cleanup and resume paths all end here, so nextAction runs at most once,
        // and never while the activity is finishing.
        if (nextActionDone || isFinishing()) {
            return;
        }
        nextActionDone = true;
        nextAction();
    }
}
