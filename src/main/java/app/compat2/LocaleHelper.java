/*
 * Static wrappers over locale calls: the default locale for formatting, an empty hook, and a
 * LocaleList equality test.
 */
package app.compat2;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {
    public static Locale getFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static void noop() {
    }

    /**
     * Calls equals on localeList, so obj may be null but localeList may not.
     */
    public static boolean equalsLocaleList(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }
}
