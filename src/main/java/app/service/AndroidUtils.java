/*
 * Stateless helpers that ask the Android platform about file URIs, the region, hidden system
 * properties, installed packages, UI mode, process state and connectivity, plus one setter for
 * view margins. Each method queries the system again on every call and keeps nothing between
 * calls. The shared logger is used only on failure paths, which log the exception and return null
 * or false instead of throwing.
 */
package app.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import com.welvelix.common.activity.ThinkActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

import app.analytics2.Logger2;

public final class AndroidUtils {

    public static final Logger2 log;
    static {
        String tag = Logger2.buildTag("");
        log = new Logger2(tag);
    }

    public static Uri getFileUri(Context context, File file) {
        if (file == null) {
            return null;
        } else {
            // From API 24 a content URI is built through FileProvider under the authority
            // "<package name>.core.fileProvider". That provider must be declared with a path
            // covering the file, or getUriForFile throws IllegalArgumentException. Older releases
            // get a plain file URI.
            return Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, context.getPackageName() + ".core.fileProvider", file) : Uri.fromFile(file);
        }
    }

    public static String getRegionCode(Context context) {
        String fakeRegion = null;
        if (!TextUtils.isEmpty(fakeRegion)) {
            log.debug("Return fake region: " + fakeRegion);
            return fakeRegion;
        } else {
            String region = null;
            // The network country is read only when a SIM country is reported, and it is
            // upper-cased. When either is empty, the default locale's country is upper-cased and
            // returned instead, so the result can be an empty string but not null.
            TelephonyManager telephonyManager = (TelephonyManager)context.getApplicationContext().getSystemService("phone");
            if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
                region = telephonyManager.getNetworkCountryIso();
                if (!TextUtils.isEmpty(region)) {
                    region = region.toUpperCase();
                }
            }

            return !TextUtils.isEmpty(region) ? region : Locale.getDefault().getCountry().toUpperCase();
        }
    }

    @SuppressLint("PrivateApi")
    public static String getSystemProperty(String key) {
        try {
            // android.os.SystemProperties is a hidden class, so its static get(String) is looked
            // up and invoked by reflection with a null receiver. Any failure, including the class
            // or method being unavailable, is logged and turns into null.
            Class propertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = propertiesClass.getMethod("get", String.class);
            String value = (String)getMethod.invoke((Object)null, key);
            return value;
        } catch (Exception e) {
            log.error(e, null);
            return null;
        }
    }

    public static PackageVersionInfo getPackageVersion(Context context, String packageName) {
        try {
            // Flags 0 fetch only basic package data, which is enough for versionCode. A package
            // that is not installed yields null, so callers must check for it.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            PackageVersionInfo versionInfo = new PackageVersionInfo();
            versionInfo.versionCode = packageInfo.versionCode;
            return versionInfo;
        } catch (PackageManager.NameNotFoundException e) {
            log.error(e, null);
            return null;
        }
    }

    public static boolean hasRequestedPermission(ThinkActivity activity, String permission) {
        try {
            // Flag 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions. The
            // match ignores case, and a missing own package gives false.
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 4096);
            String[] permissions = packageInfo.requestedPermissions;
            int count = permissions.length;
            for(int index = 0; index < count; ++index) {
                String requested = permissions[index];
                if (requested.equalsIgnoreCase(permission)) {
                    return true;
                }
            }

            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Result holder for getPackageVersion, carrying only the integer versionCode copied from
     * PackageInfo.
     */
    public static final class PackageVersionInfo {
        public int versionCode;

    }

    public static boolean isDarkMode(ThinkActivity activity) {
        // The app-wide AppCompat setting wins: 1 (MODE_NIGHT_NO) gives false and 2
        // (MODE_NIGHT_YES) gives true. -1 (follow system) and any other mode fall back to the
        // activity's configuration, where uiMode masked with 48 (UI_MODE_NIGHT_MASK) equal to 32
        // (UI_MODE_NIGHT_YES) means dark.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        if (nightMode != -1) {
            if (nightMode == 1) {
                return false;
            } else if (nightMode == 2) {
                return true;
            } else {
                return (activity.getResources().getConfiguration().uiMode & 48) == 32;
            }
        } else {
            return (activity.getResources().getConfiguration().uiMode & 48) == 32;
        }
    }

    @SuppressLint("InlinedApi")
    public static boolean isAppInForeground(boolean includeForegroundService) {
        // getMyMemoryState fills in the importance of the calling process. 100 is
        // IMPORTANCE_FOREGROUND and 200 is IMPORTANCE_VISIBLE; 125, IMPORTANCE_FOREGROUND_SERVICE,
        // counts only with includeForegroundService. So a process reporting 125 gives true with
        // the flag and false without it.
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        if (includeForegroundService) {
            int importance = processInfo.importance;
            return importance == 100 || importance == 200 || importance == 125;
        } else {
            int importance = processInfo.importance;
            return importance == 100 || importance == 200;
        }
    }

    public static boolean isRtlLayout(Context context) {
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        // 1 is View.LAYOUT_DIRECTION_RTL in the current configuration.
        return configuration.getLayoutDirection() == 1;
    }

    // Network type 17 is ConnectivityManager.TYPE_VPN
    public static boolean isVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService("connectivity");
        // A missing connectivity service and absent VPN network info both read as not connected.
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(17);
            return networkInfo != null && networkInfo.isConnected();
        }
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params are absent or lack margin support are left untouched.
        // requestLayout makes the new margins take effect on the next layout pass.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }

    }
}
