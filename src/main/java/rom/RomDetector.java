package rom;

import android.os.Build;

import java.lang.reflect.Method;

/** The phone maker's system (ROM) the app runs on, found once and kept in current. */
public final class RomDetector {
    public static Rom current;

    /** Reads an Android system property; "" when it is not set or can't be read. */
    public static String getSystemProperty(String key) {
        try {
            // Reflection is used because SystemProperties is hidden from the public SDK; any
            // failure falls through to "".
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            // Null is mapped to "" so that callers never need a null check.
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    public static class Rom {
        public final String versionName;

        public Rom(String versionName) {
            this.versionName = versionName;
        }

        public String getRomVersionName() {
            return versionName;
        }
    }

    /** A stock or unrecognised system: the build's display name. */
    public static final class DefaultRom extends Rom {
        public DefaultRom() {
            super(Build.DISPLAY);
        }
    }
}
