/*
 * Decides, each time the app returns to the foreground, whether to launch the configured
 * back-to-front activity over the activity the user was on. The activity lifecycle callbacks track
 * that activity: it is set when any activity starts and cleared when any activity stops.
 * onAppForeground runs a chain of gates: time since boot, ad unit id, configured activity class,
 * current activity, then remote config, ad policy, activity type and the white and black lists. At
 * the first gate that fails, it notifies the callback with the current activity and returns. Only
 * when every gate passes does it start the configured activity with no transition animation, in
 * place of notifying.
 */
package com.velvotra.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.AdPolicy;
import app.ads.BoundWrapper;
import ads.model.AdFormat;
import app.analytics2.Logger2;
import app.remoteconfig.EventFilterConfig;

import com.velvotra.director.BaseAppOpenLandingActivity;
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeAppOpenActivity;
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeInterstitialActivity;
import com.welvelix.common.activity.ThinkActivity;
import com.welvelix.common.ui.activity.DialogFragmentActivity;

/**
 * 实现回到前台AppOpen广告。
 */
public final class BackToFrontAppOpenAdController implements Application.ActivityLifecycleCallbacks, AdsAppStateController.AppStateListener {
    /**
     * The static singleton holds an Activity reference, which this lint suppression covers; the
     * reference is cleared again in onActivityStopped.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile BackToFrontAppOpenAdController instance;
    public static final Logger2 LOG = new Logger2("BackToFrontAppOpenAdController");
    public Activity currentActivity;
    public BoundWrapper callback;

    /**
     * Uses double-checked locking: the volatile field makes the fully built instance visible to
     * other threads, and the lock ensures that only one instance is created.
     */
    public static BackToFrontAppOpenAdController getInstance() {
        if (instance == null) {
            synchronized (BackToFrontAppOpenAdController.class) {
                if (instance == null) {
                    instance = new BackToFrontAppOpenAdController();
                }
            }
        }
        return instance;
    }

    @Override
    public void onAppForeground() {
        LOG.info("==> doOnAppGoForeground");

        // 开机后30秒内不显示
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot, including deep sleep; at 25000 ms the ad
        // is skipped, while at 31000 ms the remaining checks run.
        if (elapsedRealtime < 30000) {
            if (callback != null) {
                // Every skip path passes the current activity, which may be null here, to the
                // callback; the launch path at the end never notifies it.
                callback.notifyListeners(currentActivity);
            }
            return;
        }

        if (TextUtils.isEmpty(AdsManager.getInstance().config.getAdUnitId(AdFormat.AppOpen))) {
            LOG.info("AppOpenAdUnitId is empty, do not show");
            if (callback != null) {
                callback.notifyListeners(currentActivity);
            }
            return;
        }

        if (AdsManager.getInstance().config.backToFrontActivityClass == null) {
            LOG.info("backToFrontActivityClass is null, do not show");
            if (callback != null) {
                callback.notifyListeners(currentActivity);
            }
            return;
        }

        if (currentActivity == null) {
            LOG.info("currentActivity is null");
            if (callback != null) {
                callback.notifyListeners(currentActivity);
            }
            return;
        }

        Activity topActivity = currentActivity;
        // Remote config, ad policy and activity-type rules are checked only after the cheaper
        // local checks above have passed.
        boolean shouldShowBackToFrontActivity = shouldShowBackToFrontActivity(topActivity);
        if (!shouldShowBackToFrontActivity) {
            LOG.info("shouldShowBackToFrontActivity returns false, do not show");

            if (callback != null) {
                callback.notifyListeners(currentActivity);
            }
            return;
        }

        LOG.info("Show backToFrontActivity, currentActivity: " + currentActivity.getComponentName().getClassName());
        Intent backToFrontActivityIntent = new Intent(currentActivity, AdsManager.getInstance().config.backToFrontActivityClass);
        currentActivity.startActivity(backToFrontActivityIntent);
        // Zero resource ids for both the enter and exit animations make the launched activity
        // appear without a transition.
        currentActivity.overridePendingTransition(0, 0);
    }

    private static boolean shouldShowBackToFrontActivity(Activity topActivity) {
        // Both remote flags are read with a default of true, so they block the ad only when the
        // config explicitly turns them off.
        boolean isAppOpenAdEnabled = EventFilterConfig.getInstance().getBoolean("IsAppOpenAdEnabled", true);
        Logger2 policyLog = AdPolicy.logger;
        if (!isAppOpenAdEnabled) {
            policyLog.info("App open ad is disabled by remote config, skip showing");
            return false;
        }

        if (!EventFilterConfig.getInstance().getBoolean("IsAppOpenAdForBackToFrontEnabled", true)) {
            policyLog.info("Back to front app open ad is disabled by remote config, skip showing");
            return false;
        }

        if (topActivity == null) {
            policyLog.info("TopActivity is null, skip showing app open ad");
            return false;
        }

        if (!AdPolicy.canShowAd(topActivity, AdFormat.AppOpen, null)) {
            policyLog.info("Should not show app open ad, skip showing app open ad");
            return false;
        }

        String className = topActivity.getComponentName().getClassName();
        // Only ThinkActivity subclasses qualify; the three checks after this one then reject
        // dialog hosts, app-open landing screens and full-screen native ad screens, even though
        // these are also ThinkActivity subclasses.
        if (!(topActivity instanceof ThinkActivity)) {
            policyLog.info("The top activity is not instance of ThinkActivity, Skip showing back to front app open ad, className: "
                    + className);
            return false;
        }

        if (topActivity instanceof DialogFragmentActivity) {
            policyLog.info("The top activity is instance of DialogFragmentActivity, Skip showing back to front app open ad, className: "
                    + className);
            return false;
        }

        if (topActivity instanceof BaseAppOpenLandingActivity) {
            policyLog.info("The top activity is instance of BaseAppOpenLandingActivity, Skip showing back to front app open ad, className: "
                    + className);
            return false;
        }

        if (topActivity instanceof NativeInterstitialActivity || topActivity instanceof NativeAppOpenActivity) {
            policyLog.info("The top activity is instance of NativeInterstitialActivity or NativeAppOpenActivity, Skip showing back to front app open ad, className: "
                    + className);
            return false;
        }

        // 白名单不为空时，只有类名以白名单中某一项结尾的Activity才显示
        if (!AdPolicy.appOpenWhitelist.isEmpty()) {
            policyLog.info("BackToFrontActivitiesWhitelist is not empty. use white list mode");
            boolean inWhitelist = false;
            for (String suffix : AdPolicy.appOpenWhitelist) {
                if (className.endsWith(suffix)) {
                    inWhitelist = true;
                    break;
                }
            }
            if (!inWhitelist) {
                policyLog.info("Activity is not in whitelist, skip showing back to front app open ad.  ClassName: "
                        + className);
                return false;
            }
        }

        // The blacklist is checked after the whitelist, so a class that matches entries in both
        // lists is still rejected.
        for (String suffix : AdPolicy.appOpenBlacklist) {
            if (className.endsWith(suffix)) {
                policyLog.info("Activity is in black, skip showing back to front app open ad.  ClassName: "
                        .concat(className));
                return false;
            }
        }

        policyLog.info("Should show AppOpen ads, activity class: " + className);
        return true;
    }

    @Override
    public void onAppBackground() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String className = activity.getComponentName().getClassName();
        LOG.info("==> onActivityStarted: " + className);
        // Set on every start, so it always refers to the most recently started activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        String className = activity.getComponentName().getClassName();
        LOG.info("==> onActivityStopped: " + className);
        // Cleared when any activity stops, whichever one is current, and onAppForeground skips the
        // launch while it stays null.
        currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
