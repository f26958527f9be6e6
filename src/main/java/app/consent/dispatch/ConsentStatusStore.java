package app.consent.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Caches the last consent status name in the th_ump_config prefs, so a later start can reuse it.
 */
public final class ConsentStatusStore {
    public static final String PREFS_NAME = "th_ump_config";
    public static final String KEY_LAST_STATUS = "last_consent_status";

    private ConsentStatusStore() {
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. apply() writes to disk in the background, but a read in the
     * same process right after already sees the new value.
     */
    public static void saveLastStatus(Context context, String status) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        if (prefs != null) {
            prefs.edit().putString(KEY_LAST_STATUS, status).apply();
        }
    }

    /**
     * Null when nothing was saved yet. PlayServicesUtils maps that to Unknown.
     */
    public static String getLastStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        return prefs == null ? null : prefs.getString(KEY_LAST_STATUS, null);
    }
}
