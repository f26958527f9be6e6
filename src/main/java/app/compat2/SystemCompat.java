/*
 * Static wrappers over framework calls: the ICU time zone for "UTC", a LocaleSpan built from a
 * LocaleList, and deletion of a named shared-preferences file through a Context.
 */
package app.compat2;

import android.content.Context;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

public final class SystemCompat {
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /**
     * The boolean result is dropped, so callers can't tell whether a file was deleted.
     */
    public static void deletePreferences(Context context, String str) {
        context.deleteSharedPreferences(str);
    }
}
