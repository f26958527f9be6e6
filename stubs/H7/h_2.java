// Stands in for Firebase Remote Config's ConfigGetParameterHandler: reads a key from the activated, then the defaults cache.
package H7;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.b_2;

public class h_2 {
    /** Source of a value: none (static default), in-app defaults, or remote. */
    public static final int SOURCE_STATIC = 0, SOURCE_DEFAULT = 1, SOURCE_REMOTE = 2;

    public final e_2 c;
    public final e_2 d;

    public h_2(e_2 activated, e_2 defaults) {
        this.c = activated;
        this.d = defaults;
    }

    public static String readString(e_2 cache, String key) {
        b_2 container = cache.c();
        return container == null ? null : container.b.optString(key, null);
    }

    /** Tells listeners that key was read from the activated container; there are none here. */
    public void b(String key, b_2 container) {
    }

    /** Logs that key has no value of the given type in either cache. */
    public static void g(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** The value of key and where it came from. */
    public Value f(String key) {
        String remote = readString(c, key);
        if (remote != null) {
            // The real handler tells listeners of this read first; this stub does not.
            return new Value(remote, SOURCE_REMOTE);
        }
        String defaultValue = readString(d, key);
        if (defaultValue != null) {
            return new Value(defaultValue, SOURCE_DEFAULT);
        }
        return new Value("", SOURCE_STATIC);
    }

    public static final class Value {
        public final String a;
        public final int b;

        public Value(String value, int source) {
            this.a = value;
            this.b = source;
        }
    }
}
