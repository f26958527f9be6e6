/*
 * Reads and writes one private SharedPreferences file named at construction. Each call looks the
 * file up again from the given context and returns the caller's default, or 0 for getFloat, if
 * that lookup yields null. Each put opens its own editor and applies it, so separate puts are
 * separate commits.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {

    public final String prefsName;

    public PrefStore(String prefsName) {
        this.prefsName = prefsName;
    }

    public SharedPreferences.Editor getPrefEditor(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Null when the preferences are unavailable; callers must check, as both put methods do.
        return prefs == null ? null : prefs.edit();
    }

    public float getFloat(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // With no default parameter, a missing key reads as 0, which looks the same as a stored 0.
        return prefs == null ? 0 : prefs.getFloat(key, 0);
    }

    public String getString(Context context, String key, String defVal) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs == null ? defVal : prefs.getString(key, defVal);
    }

    public boolean getBoolean(Context context, String key, boolean defVal) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs == null ? defVal : prefs.getBoolean(key, defVal);
    }

    public void putFloat(Context context, String key, float val) {
        SharedPreferences.Editor prefs = getPrefEditor(context);
        if (prefs == null) return;
        prefs.putFloat(key, val);
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // following get in this process sees the value.
        prefs.apply();
    }

    public void putString(Context context, String key, String val) {
        SharedPreferences.Editor prefs = getPrefEditor(context);
        if (prefs == null) return;
        prefs.putString(key, val);
        prefs.apply();
    }

}
