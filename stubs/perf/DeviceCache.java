// Stands in for Firebase Performance's device cache (its lazily opened SharedPreferences).
package perf;

import android.content.SharedPreferences;

public class DeviceCache {
    public SharedPreferences sharedPreferences;
}
