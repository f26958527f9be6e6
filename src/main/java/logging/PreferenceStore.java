package logging;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named preferences file; the editor is null when no preferences can be had.
 */
public final class PreferenceStore {
    public final String name;

    public PreferenceStore(String name) {
        this.name = name;
    }

    public SharedPreferences.Editor getEditor(Context context) {
        // Mode 0 is MODE_PRIVATE: the file is readable only by this app.
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        return preferences == null ? null : preferences.edit();
    }

    public String getString(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    public void putString(Context context, String key, String value) {
        // When no editor can be had, nothing is stored.
        SharedPreferences.Editor editor = getEditor(context);
        if (editor != null) {
            editor.putString(key, value);
            // apply returns at once and writes to disk in the background.
            editor.apply();
        }
    }
}
