/*
 * Sets up shared app state at startup. attachBaseContext wraps the base context through
 * LocaleUtils first. onCreate then puts itself and a main-thread Handler into AppContext,
 * re-applies the locale, gives WebView a per-process data directory, registers a LifecycleTracker
 * and forces AppCompat's default night mode to MODE_NIGHT_NO. Later configuration changes re-apply
 * the locale. Code reading AppContext must run after onCreate has filled it.
 */
package app.analytics2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import app.service.LocaleUtils;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.List;
import java.util.Locale;

public class BaseApplication extends Application {

    public static final int DEFAULT_FLAG = 0;
    public final StateHolder stateHolder = new StateHolder();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.app = this;
        // The no-argument Handler binds to the calling thread's looper; onCreate runs on the main
        // thread, so posts through it run there.
        AppContext.mainHandler = new Handler();
        LocaleUtils.applyLocale(this);
        initWebViewDataDirectory();
        attachLifecycle();
        // Switch the default night mode to 1 (always light); AppCompat re-applies it to all live
        // delegates.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private final void attachLifecycle() {
        LifecycleTracker tracker = new LifecycleTracker();
        // The tracker's callbacks only null-check this StateHolder.
        tracker.appState = stateHolder;
        registerActivityLifecycleCallbacks(tracker);
    }

    /**
     * Returning null makes attachBaseContext leave LocaleUtils.appLocale and systemLocale as they
     * are; a subclass can override this to choose a locale from the base context.
     */
    public Locale getLocale2(Context base) {
        return null;
    }

    private void initWebViewDataDirectory() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Only API 28 (P) and later reach here, where Application.getProcessName supplies
                // the current process name.
                String processName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? Application.getProcessName()
                        : null;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                        if (processes != null && processes.size() > 0) {
                            for (ActivityManager.RunningAppProcessInfo process : processes) {
                                if (process.pid == android.os.Process.myPid()) {
                                    processName = process.processName;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The main process, whose name equals the package name, keeps the default
                // directory; any other process uses its name as suffix so processes don't share
                // one WebView data directory.
                if (processName != null && !getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Throwable error) {
            // Any Throwable is swallowed so startup continues; the handler only makes sure the
            // Diagnostics singleton exists.
            Diagnostics.getInstance();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        Locale appLocale = getLocale2(base);
        if (appLocale != null) {
            // Captured only the first time, so a later override never replaces the device locale
            // recorded before any app locale was set.
            if (LocaleUtils.systemLocale == null) {
                LocaleUtils.systemLocale = Locale.getDefault();
            }
            LocaleUtils.appLocale = appLocale;
        }
        // The context is wrapped on every call, whether or not a locale was chosen above, and the
        // superclass must receive the wrapped one.
        base = LocaleUtils.createLocaleContext(base);
        super.attachBaseContext(base);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has processed the new configuration, so the app locale is
        // applied last.
        LocaleUtils.applyLocale(this);
    }
}
