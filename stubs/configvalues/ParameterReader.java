// Stands in for Firebase Remote Config's ConfigGetParameterHandler under the name the remote-config engine reads it by.
package configvalues;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.regex.Pattern;

public class ParameterReader extends H7.h_2 {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;

    public ParameterReader(ConfigCache activated, ConfigCache defaults) {
        super(activated, defaults);
        this.activatedCache = activated;
        this.defaultsCache = defaults;
    }

    public static String readString(ConfigCache cache, String key) {
        return H7.h_2.readString(cache, key);
    }

    public static void logMissing(String key, String type) {
        g(key, type);
    }

    public void notifyListeners(String key, b_2 container) {
        b(key, container);
    }

    /** The activated value, else the default, else "" (Firebase's static default for strings). */
    public String getString(String key) {
        return f(key).a;
    }
}
