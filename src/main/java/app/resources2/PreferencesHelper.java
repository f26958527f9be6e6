/*
 * Opens the private (mode 0) shared preferences named after the package plus "_preferences", for
 * example "x.y_preferences".
 */
package app.resources2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {
    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
