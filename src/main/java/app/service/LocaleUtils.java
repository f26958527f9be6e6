/*
 * Keeps an optional app-wide locale override in appLocale and applies it to resources and
 * contexts. While appLocale is null, each helper leaves the system locale alone and
 * getCurrentLocale returns the JVM default. These are plain static fields shared across the
 * process, so appLocale must be set before applyLocale or createLocaleContext runs for the
 * override to show. It also builds the language code and time-zone topic strings.
 */
package app.service;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class LocaleUtils {

    public static Locale systemLocale;

    public static Locale appLocale;

    public static void applyLocale(Context context) {
        if (appLocale != null) {
            int version = Build.VERSION.SDK_INT;
            Locale currentLocale;
            if (version >= Build.VERSION_CODES.N) {
                // From API 24 the first locale of the list is the primary one. If its language and
                // country match the override, the resources already use it and nothing changes.
                currentLocale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                currentLocale = context.getResources().getConfiguration().locale;
            }

            if (currentLocale.getLanguage().equals(appLocale.getLanguage()) && currentLocale.getCountry().equals(appLocale.getCountry())) {
                return;
            }

            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (version >= Build.VERSION_CODES.N) {
                // This mutates and re-applies the live configuration, which affects every holder
                // of these Resources. setLocales replaces the whole list with the override alone,
                // dropping any fallback languages.
                configuration.setLocale(appLocale);
                Locale[] locales = new Locale[]{appLocale};

                LocaleList localeList = new LocaleList(locales);
                configuration.setLocales(localeList);
                context.createConfigurationContext(configuration);
                resources.updateConfiguration(configuration, displayMetrics);
            } else {
                configuration.setLocale(appLocale);
                resources.updateConfiguration(configuration, displayMetrics);
            }

            // Also changes the process-wide default, so formatting that relies on the default
            // locale follows the override.
            Locale.setDefault(appLocale);
        }
    }

    public static Context createLocaleContext(Context context) {
        if (appLocale != null && Build.VERSION.SDK_INT >= 24) {
            Resources resources = context.getResources();
            // A copy: uiMode 0 (undefined) below must not reach the live configuration.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(appLocale);

            LocaleList localeList = new LocaleList(new Locale[]{appLocale});
            configuration.setLocales(localeList);
            configuration.uiMode = 0;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            // The returned context carries the override and is meant to wrap a base context. Below
            // API 24 the given context comes back unchanged.
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }

    public static Locale getCurrentLocale() {
        return appLocale != null ? appLocale : Locale.getDefault();
    }

    /** The app locale's state, read by the push topic refresh. */
    public static int state;

    /** The language code of the locale in use, e.g. "en". */
    public static String getLanguage(Context context) {
        // Lower-casing with Locale.ROOT keeps the result independent of the default locale. The
        // context argument is not read.
        return getCurrentLocale().getLanguage().toLowerCase(Locale.ROOT);
    }

    /** The push topic of the device's time zone: its offset from UTC in hours, e.g. "timezone_8". */
    public static String getTimezoneTopic() {
        // Integer division truncates toward zero, and the raw offset ignores daylight saving. So
        // UTC+5:30 is 19800000 ms, giving "timezone_5", and UTC-3:30 gives "timezone_-3".
        return "timezone_" + java.util.TimeZone.getDefault().getRawOffset() / 3600000;
    }
}
